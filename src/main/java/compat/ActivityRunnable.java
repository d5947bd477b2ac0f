package compat;

import ad.reward.BackgroundTaskRunnable;
import ad.reward.DownloadHelper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutorService;

/**
 * Kind 1 starts the CPA app download (BackgroundTaskRunnable kind 0) on the shared executor.
 */
public final class ActivityRunnable implements Runnable {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityRunnable(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((ExecutorService) DownloadHelper.executorHolder.getValue()).execute(new BackgroundTaskRunnable(activity, 0));
        }
    }
}

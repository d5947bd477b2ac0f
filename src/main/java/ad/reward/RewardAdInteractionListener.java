/*
 * Reacts to reward-video playback. The number of finished views is kept in the watched_times
 * preference, raised on each page dismiss and passed to the callback. Playback start shows how
 * many views remain out of 3 and schedules delayed tasks on RewardAdManager's main handler, and
 * ending or skipping the video clears every pending callback on that shared handler.
 */
package ad.reward;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsRewardVideoAd;

import common.ToastHelper;
import compat.ActivityRunnable;
import kotlin.jvm.internal.Intrinsics;
import ui.Callback;

public final class RewardAdInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Counts runs of the repeating DelayedTask kind 0 toast, which stops reposting at 5.
     */
    public int elapsedTicks = 0;
    public final Activity activity;
    public final Callback callback;

    public RewardAdInteractionListener(Callback callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onExtraRewardVerify(int extraRewardType) {

    }

    @Override
    public final void onPageDismiss() {
        // Each dismiss adds one view and reports the new total, so three dismisses bring the count
        // to 3.
        int pref_times = PrefsHolder.getPreferences().getInt("watched_times", 0) + 1;
        PrefsHolder.getPreferences().edit().putInt("watched_times", pref_times).apply();
        if (this.callback != null) {
            this.callback.onRewardWatched(pref_times);
        }
    }

    @Override
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

    @Override
    public final void onRewardVerify() {

    }

    @Override
    public final void onVideoPlayEnd() {
        // Removes all callbacks and messages on the shared handler, which stops the toast loop and
        // the pending activity task if they have not yet run.
        RewardAdManager.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {

    }

    @Override
    public final void onVideoPlayStart() {
        int times = PrefsHolder.getPreferences().getInt("watched_times", 0);
        int req_times = 3;
        // Example: with 1 stored view the toast says 1 watched and 2 to go; from 3 views on there
        // is no toast and no repeating task.
        if (times < req_times) {
            String text = "您已观看" + times + "次广告，再观看" + (req_times - times) + "次可立即进入应用";
            Intrinsics.checkNotNullParameter(text, "text");
            ToastHelper.showToast(text, Toast.LENGTH_SHORT);
            RewardAdManager.mainHandler.postDelayed(new DelayedTask(0, this), 4000L);
        }

        // Only the very first view schedules the activity task, 5 s after playback starts.
        if (times == 0) {
            RewardAdManager.mainHandler.postDelayed(new ActivityRunnable((FragmentActivity) this.activity, 1), 5000L);
        }
    }

    @Override
    public final void onVideoSkipToEnd(long playDuration) {
        RewardAdManager.mainHandler.removeCallbacksAndMessages(null);
    }
}

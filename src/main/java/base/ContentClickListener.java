package base;

import ad.reward.RewardAdManager;

import android.view.View;

import com.telsafen.videopro.ui.activity.ContentActivity;

/**
 * Clicks on the content page. Kind 0 (back) closes it, any other kind (the action view) starts a
 * reward ad with no callback.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentActivity activity;
    public final int kind;

    public ContentClickListener(ContentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                RewardAdManager.showOrLoadRewardAd(null, activity);
        }
    }
}

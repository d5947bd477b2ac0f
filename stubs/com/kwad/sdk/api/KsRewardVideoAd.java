package com.kwad.sdk.api;

// Stands in for the Kuaishou ad SDK: one reward video ad. Showing it starts play; it is enabled
// until shown. Nothing ends it by itself: a test calls endPlay, skip or dismiss, which drive the
// listener. It grants no reward.

import android.app.Activity;

public final class KsRewardVideoAd {
    // The ad last shown, for a test to end, skip or dismiss (the loader's ad is reachable no other way).
    public static KsRewardVideoAd showing;
    public final KsScene scene;
    private boolean shown;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene) {
        this.scene = scene;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // videoPlayConfig stands for the SDK's play-config type; the app passes null.
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        shown = true;
        showing = this;
        listener.onVideoPlayStart();
    }

    public void endPlay() {
        listener.onVideoPlayEnd();
    }

    public void skip(long playDuration) {
        listener.onVideoSkipToEnd(playDuration);
    }

    public void dismiss() {
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onExtraRewardVerify(int extraRewardType);

        void onPageDismiss();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }
}

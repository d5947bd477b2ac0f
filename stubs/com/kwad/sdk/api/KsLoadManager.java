package com.kwad.sdk.api;

// Stands in for the Kuaishou ad SDK: loading always yields one enabled ad for the scene,
// handed to the listener later on the main looper, as the SDK delivers its callbacks.

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class KsLoadManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}

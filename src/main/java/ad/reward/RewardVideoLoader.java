/*
 * Handles the on-demand reward-video load that RewardAdManager starts when no ad is cached. The
 * first loaded ad is shown on the stored activity if it is still enabled, and a second load then
 * fills the cache for the next call. Load errors are only logged, so the callback gets nothing on
 * failure.
 */
package ad.reward;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ui.Callback;

public final class RewardVideoLoader implements KsLoadManager.RewardVideoAdListener {
    /**
     * Stored as Activity but always set from a FragmentActivity, which makes the cast back in
     * onRewardVideoAdLoad hold.
     */
    public final Activity activity;
    public final Callback callback;

    public RewardVideoLoader(Callback callback, FragmentActivity activity) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String msg) {
        Log.e("lytest", "AdUtil loadRewardVideoAd onError: code: " + code + ", msg: " + msg);
    }

    @Override
    public final void onRewardVideoAdLoad(List list) {
        // A null or empty result shows nothing and also skips the preload.
        if (list == null || list.isEmpty()) {
            return;
        }

        KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) list.get(0);
        FragmentActivity hostActivity = (FragmentActivity) this.activity;
        if (ksRewardVideoAd.isAdEnable()) {
            ksRewardVideoAd.setRewardAdInteractionListener(new ad.reward.RewardAdInteractionListener(callback, hostActivity));
            ksRewardVideoAd.showRewardVideoAd(hostActivity, null);
        }

        // Preload the next ad into the cache
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            KsScene ksScene = (new KsScene.Builder(RewardAdManager.placementId)).screenOrientation(1).build();
            Intrinsics.checkNotNullExpressionValue(ksScene, "build(...)");
            loadManager.loadRewardVideoAd(ksScene, new CachedRewardAdListener());
        }
    }

    @Override
    public final void onRewardVideoResult(List results) {

    }
}

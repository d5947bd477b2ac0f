/*
 * Keeps a one-ad cache of reward videos and shows ads from it. A call shows the cached ad and
 * starts preloading the next; with an empty cache, it loads an ad through RewardVideoLoader, which
 * shows it and then preloads. Delayed tasks for the ad flow run on the main-thread handler held
 * here.
 */
package ad.reward;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import kotlin.jvm.internal.Intrinsics;
import ui.Callback;

public abstract class RewardAdManager {

    /**
     * Filled only by CachedRewardAdListener and emptied here when used.
     */
    public static KsRewardVideoAd cachedAd;
    // reward video placement id
    public static long placementId = 0L;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Shows the cached ad and preloads the next one, or loads and shows a new ad
    public static void showOrLoadRewardAd(Callback callback, FragmentActivity activity) {
        KsLoadManager ksLoadManager3;
        KsScene ksScene;

        KsRewardVideoAd ks = RewardAdManager.cachedAd;
        if (ks  != null) {
            if (ks.isAdEnable()) {
                ks.setRewardAdInteractionListener(new RewardAdInteractionListener(callback, activity));
                ks.showRewardVideoAd(activity, null);
            }

            // The slot is emptied even when the cached ad is no longer enabled, so a stale ad is
            // dropped and a fresh one is requested.
            RewardAdManager.cachedAd = null;
            KsLoadManager ksLoadManager2 = KsAdSDK.getLoadManager();
            if (ksLoadManager2 != null) {
                ksScene = (new KsScene.Builder(RewardAdManager.placementId)).screenOrientation(1).build();
                Intrinsics.checkNotNullExpressionValue(ksScene, "build(...)");
                ksLoadManager2.loadRewardVideoAd(ksScene, new CachedRewardAdListener());
            }
        } else {
            ksLoadManager3 = KsAdSDK.getLoadManager();
            if (ksLoadManager3 != null) {
                ksScene = (new KsScene.Builder(RewardAdManager.placementId)).screenOrientation(1).build();
                Intrinsics.checkNotNullExpressionValue(ksScene, "build(...)");
                ksLoadManager3.loadRewardVideoAd(ksScene, new RewardVideoLoader(callback, activity));
            }
        }
    }
}

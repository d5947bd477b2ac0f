/*
 * Fills RewardAdManager's single cached-ad slot with the first ad of a successful preload. A null
 * or empty result, or any load error, leaves the slot as it is, and errors are only logged.
 */
package ad.reward;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public final class CachedRewardAdListener implements KsLoadManager.RewardVideoAdListener {

    @Override
    public final void onError(int code, String msg) {
        Log.e("lytest", "AdUtil loadCachedRewardVideoAd onError: code: " + code + ", msg: " + msg);
    }

    @Override
    public final void onRewardVideoAdLoad(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        RewardAdManager.cachedAd = (KsRewardVideoAd) list.get(0);
    }

    @Override
    public final void onRewardVideoResult(List results) {

    }
}

// Stand-in for androidx.core's BuildCompat version checks, used by the merged library code in
// ad.reward.BackgroundTaskRunnable.
package compat;

import android.os.Build;

public final class SdkVersions {
    // LocaleManager arrived with API 33
    public static boolean supportsLocaleManager() {
        return Build.VERSION.SDK_INT >= 33;
    }
}

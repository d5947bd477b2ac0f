// Stand-in for appcompat's LocaleManager calls (AppCompatDelegate.Api33Impl), used by the merged
// library code in ad.reward.BackgroundTaskRunnable (API 33+).
package delegate;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerCalls {
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}

// Stand-in for androidx.core's LocaleListCompat, read by the merged library code in
// ad.reward.BackgroundTaskRunnable.
package compat;

import android.os.LocaleList;

public final class LocaleSet {
    public static final LocaleSet empty = new LocaleSet(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleList locales;

    public LocaleSet(PlatformLocaleList locales) {
        this.locales = locales;
    }
}

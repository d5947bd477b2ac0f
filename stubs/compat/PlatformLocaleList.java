// Stand-in for androidx.core's LocaleListPlatformWrapper (a framework LocaleList behind
// LocaleListCompat), read by the merged library code in ad.reward.BackgroundTaskRunnable.
package compat;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}

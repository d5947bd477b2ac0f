// Stand-in for appcompat's LocaleList helper (Api24Impl.localeListForLanguageTags), used by the
// merged library code in ad.reward.BackgroundTaskRunnable.
package delegate;

import android.os.LocaleList;

public final class LocaleLists {
    public static LocaleList fromTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}

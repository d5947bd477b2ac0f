// Stand-in for appcompat's AppCompatDelegate (its static locale state and list of live
// delegates), read by the merged library code in ad.reward.BackgroundTaskRunnable.
package delegate;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import compat.LocaleSet;

public abstract class ActivityDelegate {
    public static final Set<WeakReference<ActivityDelegate>> activeDelegates = new CopyOnWriteArraySet<>();
    public static volatile LocaleSet requestedLocales;
    public static volatile boolean localesSynced;
}

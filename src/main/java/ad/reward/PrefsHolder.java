/*
 * Lazily creates the shared preferences, the Gson instance and the url-to-id map type on first
 * access and returns the same objects afterwards, for DownloadHelper and the reward-ad listener.
 */
package ad.reward;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PrefsHolder {
    public static final Lazy preferencesHolder = LazyKt.lazy(SharedInstanceInitializer.sharedPreferences);
    public static final Lazy gsonInstanceHolder = LazyKt.lazy(SharedInstanceInitializer.gson);
    public static final Lazy urlIdMapTypeHolder = LazyKt.lazy(SharedInstanceInitializer.urlIdMapType);

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesHolder.getValue();
    }
}

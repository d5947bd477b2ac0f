package ad.reward;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created shared preferences, Gson and map type. The preferences hold watched_times and
 * url_id_map.
 */
public abstract class PrefsHolder {
    public static final Lazy prefsKeyHolder = LazyKt.lazy(SystemServiceHolder.sharedPreferences);
    public static final Lazy gsonKeyHolder = LazyKt.lazy(SystemServiceHolder.gson);
    public static final Lazy mapTypeKeyHolder = LazyKt.lazy(SystemServiceHolder.urlIdMapType);

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) prefsKeyHolder.getValue();
    }
}

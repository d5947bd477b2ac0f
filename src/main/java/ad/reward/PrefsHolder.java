package ad.reward;

import android.content.SharedPreferences;

import lazy.LazyValue;

/**
 * Lazily created shared preferences, Gson and map type. The preferences hold watched_times and
 * url_id_map.
 */
public abstract class PrefsHolder {
    public static final LazyValue prefsKeyHolder = new LazyValue(SystemServiceHolder.sharedPreferences);
    public static final LazyValue gsonKeyHolder = new LazyValue(SystemServiceHolder.gson);
    public static final LazyValue mapTypeKeyHolder = new LazyValue(SystemServiceHolder.urlIdMapType);

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) prefsKeyHolder.getValue();
    }
}

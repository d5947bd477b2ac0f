/*
 * Captures the Map<String, ? extends Long> generic type for Gson conversions.
 */
package ad.reward;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class UrlIdMapTypeToken extends TypeToken<Map<String, ? extends Long>> {
}

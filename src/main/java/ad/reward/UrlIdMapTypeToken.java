package ad.reward;

import java.util.Map;

import reflection.TypeReference;

/**
 * Generic type token for the url to download-id map stored as JSON.
 */
public final class UrlIdMapTypeToken extends TypeReference<Map<String, ? extends Long>> {
}

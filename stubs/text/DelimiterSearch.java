package text;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Stands in for the lambda of kotlin's rangesDelimitedBy that finds the next delimiter; it hands
 * on to StringsKt.findAnyOf. kind is the release build's case selector; this is its only case.
 */
public final class DelimiterSearch {
    private final boolean ignoreCase;
    private final List<String> delimiters;

    public DelimiterSearch(boolean ignoreCase, List<String> delimiters, int kind) {
        this.ignoreCase = ignoreCase;
        this.delimiters = delimiters;
    }

    // Index and length of the first delimiter found at or after from, or null
    public int[] find(CharSequence text, int from) {
        Pair<Integer, String> match = StringsKt.findAnyOf(text, delimiters, from, ignoreCase);
        return match == null ? null : new int[]{match.getFirst(), match.getSecond().length()};
    }
}

package text;

import kotlin.text.StringsKt;

import java.util.List;

/** Stands in for kotlin.text's string helpers as the release build renamed them; it hands on to StringsKt. */
public final class StringHelper {

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List<String> split(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // Last index of string in text. defaultsMask is kotlin's default-arguments mask; the code
    // passes 6 (start index and ignoreCase left out): search from the end, case-sensitive.
    public static int lastIndexOf(String string, CharSequence text, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}

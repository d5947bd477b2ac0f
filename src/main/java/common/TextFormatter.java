package common;

/**
 * Labels a number: format(42, "ID:") gives "ID:42".
 */
public final class TextFormatter {

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}

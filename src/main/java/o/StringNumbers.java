package o;

/**
 * Parses numbers from strings without throwing.
 */
final class StringNumbers {
    private StringNumbers() {
    }

    /** The decimal long in value, or null when value is not one. */
    public static Long toLongOrNull(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}

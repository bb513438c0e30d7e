package o;

/**
 * The empty-text check the push-messaging SDK code calls under this name.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null and for text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

package common;

/**
 * Styles message texts.
 */
public final class TextFormatUtils {

    private TextFormatUtils() {
    }

    public static CharSequence styleTrademark(String text) {
        return TextFormatter.styleTrademark(text);
    }
}

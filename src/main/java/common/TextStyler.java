package common;

/**
 * Styles the titles of drop-down messages.
 */
public final class TextStyler {

    private TextStyler() {
    }

    public static CharSequence styleTrademark(String text) {
        return TextFormatter.styleTrademark(text);
    }
}

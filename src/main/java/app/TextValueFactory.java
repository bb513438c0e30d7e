/*
 * Wraps str in a plain TextValue when the source's settings are disabled, and otherwise in an
 * AlternateTextValue.
 */
package app;

import common.ValueSource;

public final class TextValueFactory {
    public static final TextValue create(ValueSource valueSource, String str) {
        if (!valueSource.getSettings().isEnabled()) {
            return new TextValue(str);
        }
        return new AlternateTextValue(str);
    }
}

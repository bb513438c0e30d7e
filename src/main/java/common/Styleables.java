package common;

import com.dunkinbrands.otgo.R;

/**
 * Attribute table of the form text fields: R.styleable.FormField, 0 error enabled, 1 message, 2
 * icon, 3 icon padding.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final class FormField {
        public static final int[] ATTRIBUTES = R.styleable.FormField;

        private FormField() {
        }
    }
}

package common;

import com.dunkinbrands.otgo.R;

/**
 * Attribute table of the form text fields: R.styleable.FormField, 0 error enabled, 1 title, 2 icon,
 * 3 icon padding.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    public static final class Styleable {
        public static final int[] FormFieldEditText = R.styleable.FormField;

        private Styleable() {
        }
    }
}

package o;

import com.dunkinbrands.otgo.R;

/**
 * Attribute table of the form spinner: its R.styleable array, 0 the hint text, 1 the error flag.
 */
public final class AttrResources {

    private AttrResources() {
    }

    public static final class Styleable {
        public static final int[] formFieldSpinner = R.styleable.FormFieldSpinner;

        private Styleable() {
        }
    }
}

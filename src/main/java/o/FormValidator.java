package o;

import android.content.Context;
import android.util.Patterns;

/**
 * Checks the value of a form field; subclasses say which checks apply.
 */
public abstract class FormValidator extends common.TextValidator {

    public FormValidator(Context context) {
        super(context);
    }

    public abstract boolean isValid(String value);

    /** A well-formed email address; with {@code required}, an empty one is not valid. */
    @Override
    public boolean validateEmail(String value, boolean required) {
        if (value == null || value.trim().isEmpty()) {
            return !required;
        }
        return Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}

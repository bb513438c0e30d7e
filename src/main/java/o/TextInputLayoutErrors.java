package o;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputLayoutErrors {
    /**
     * Passing false sets the error to null, which clears the error state.
     */
    public static final void showError(TextInputLayout textInputLayout, boolean show) {
        Intrinsics.checkNotNull(textInputLayout, "");
        // A blank message puts the field into its error state without showing any text.
        textInputLayout.setError(show ? " " : null);
    }
}

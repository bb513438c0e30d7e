/*
 * Hides the soft keyboard by asking the input method service to close input for the given view's
 * window token.
 */
package o;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static final void hideKeyboard(View view) {
        Object systemService = view.getContext().getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

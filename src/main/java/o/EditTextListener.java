/*
 * Callbacks for clear and touch events on a given View.
 */
package o;

import android.view.View;

public interface EditTextListener {
    void onEditTextClear(View view);

    void onEditTextTouch(View view);
}

package common;

import android.view.View;

/**
 * Told when the user touches an edit field or clears it with its clear button.
 */
public interface EditTextCallback {

    void onEditTextTouch(View view);

    void onEditTextClear(View view);
}

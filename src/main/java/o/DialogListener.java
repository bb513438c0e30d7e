/*
 * Callbacks for cancel, primary click with a Bundle, and secondary click.
 */
package o;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface DialogListener {
    void onCancel();

    void onPrimaryButtonClick(@NonNull Bundle bundle);

    void onSecondaryButtonClick();
}

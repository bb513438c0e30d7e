package common;

import android.os.Bundle;
import androidx.annotation.NonNull;

/**
 * The buttons of a drop-down message. The primary button hands on the message's data.
 */
public interface DropDownMessageListener {
    void onPrimaryButtonClick(@NonNull Bundle data);

    void onSecondaryButtonClick();

    void onCancel();
}

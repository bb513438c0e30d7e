package common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the checkout's switch-card row (payment_switch_card layout): the change button
 * that opens the other payment options and the cancel button that closes them.
 */
public final class SwitchCardBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View changeButton;

    private SwitchCardBinding(@NonNull View rootView, @NonNull View cancelButton, @NonNull View changeButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCardBinding bind(@NonNull View rootView) {
        return new SwitchCardBinding(rootView, rootView.findViewById(R.id.cancelButton),
                rootView.findViewById(R.id.changeButton));
    }
}

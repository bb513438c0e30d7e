package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Base of the generated binding of the MFA layout: the container and the phone number field.
 */
public abstract class MfaBindingBase extends ViewDataBinding {
    public final LinearLayout mfaContainer;
    public final FormFieldRectangleEditText phoneNumber;

    protected MfaBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout mfaContainer, FormFieldRectangleEditText phoneNumber) {
        super(bindingComponent, root, localFieldCount);
        this.mfaContainer = mfaContainer;
        this.phoneNumber = phoneNumber;
    }
}

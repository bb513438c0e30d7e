package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the biometric sign-in layout: texts, the password field and two buttons.
 */
public abstract class BiometricLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;
    public final View inputContainer;
    public final EditText inputField;
    public final Button topButton;
    public final Button bottomButton;

    protected BiometricLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, View inputContainer, EditText inputField, Button topButton, Button bottomButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
    }

    @NonNull
    public static BiometricLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiometricLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BiometricLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.biometric_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BiometricLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BiometricLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.biometric_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BiometricLayoutBinding bind(@NonNull View view) {
        return (BiometricLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.biometric_layout);
    }
}

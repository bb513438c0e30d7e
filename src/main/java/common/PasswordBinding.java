package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the password layout: its views as final fields.
 */
public abstract class PasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout newPasswordLayout;
    @NonNull
    public final android.view.View currentPassword;
    @NonNull
    public final android.view.View confirmPassword;

    protected PasswordBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout newPasswordLayout
            , android.view.View currentPassword
            , android.view.View confirmPassword) {
        super(bindingComponent, root, localFieldCount);
        this.newPasswordLayout = newPasswordLayout;
        this.currentPassword = currentPassword;
        this.confirmPassword = confirmPassword;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.password, root, attachToRoot, null);
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.password, null, false, null);
    }

    public static PasswordBinding bind(@NonNull View view) {
        return (PasswordBinding) ViewDataBinding.bind(null, view, R.layout.password);
    }
}

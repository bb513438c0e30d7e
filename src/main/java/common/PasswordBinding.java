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
 * Binding of the password layout: the current and confirm password fields and the included
 * new-password form.
 */
public abstract class PasswordBinding extends ViewDataBinding {

    /** The included password_update_screen form: the new password and its rule lines. */
    @NonNull
    public final o.PasswordFormBinding newPasswordLayout;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText currentPassword;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText confirmPassword;

    protected PasswordBinding(Object bindingComponent, View root, int localFieldCount
            , o.PasswordFormBinding newPasswordLayout
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText currentPassword
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText confirmPassword) {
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

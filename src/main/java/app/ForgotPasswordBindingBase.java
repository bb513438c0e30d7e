package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the forgot_password layout: its views with ids and its variables.
 */
public abstract class ForgotPasswordBindingBase extends ViewDataBinding {

    @NonNull
    public final FormFieldRectangleEditText emailAddress;
    @NonNull
    public final TextView enrollText;
    @NonNull
    public final ImageView forgotPassIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView needAccountText;
    @NonNull
    public final TextView textView2;

    @Bindable
    protected ForgotPasswordFragment.EnrollClickHandler data;

    protected ForgotPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FormFieldRectangleEditText emailAddress, TextView enrollText, ImageView forgotPassIcon, ConstraintLayout rootLayout, TextView needAccountText, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailAddress = emailAddress;
        this.enrollText = enrollText;
        this.forgotPassIcon = forgotPassIcon;
        this.rootLayout = rootLayout;
        this.needAccountText = needAccountText;
        this.textView2 = textView2;
    }

    public abstract void setHandler(@Nullable ForgotPasswordFragment.EnrollClickHandler handler);

    @Nullable
    public ForgotPasswordFragment.EnrollClickHandler getHandler() {
        return data;
    }

    @NonNull
    public static ForgotPasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ForgotPasswordBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.forgot_password, null, false, component);
    }

    public static ForgotPasswordBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgotPasswordBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ForgotPasswordBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.forgot_password);
    }
}

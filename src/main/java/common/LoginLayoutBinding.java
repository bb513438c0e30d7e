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
 * Binding of the login_layout layout: its views as final fields and clickHandler as variables.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object clickHandler;

    @NonNull
    public final android.widget.TextView legalText;
    @NonNull
    public final android.widget.TextView loginPrompt;

    protected LoginLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView legalText
            , android.widget.TextView loginPrompt) {
        super(bindingComponent, root, localFieldCount);
        this.legalText = legalText;
        this.loginPrompt = loginPrompt;
    }

    public abstract void setClickHandler(@Nullable java.lang.Object clickHandler);

    @Nullable
    public java.lang.Object getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, null);
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, null, false, null);
    }

    public static LoginLayoutBinding bind(@NonNull View view) {
        return (LoginLayoutBinding) ViewDataBinding.bind(null, view, R.layout.login_layout);
    }
}

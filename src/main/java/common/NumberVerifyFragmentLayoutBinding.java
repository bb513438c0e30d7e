package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the phone number check: the masked number, a field for a new number and the e-mail link. Its one variable is the click handler.
 */
public abstract class NumberVerifyFragmentLayoutBinding extends ViewDataBinding {

    public final TextView maskedPhoneText;
    public final TextView newPhoneNumberText;
    public final TextView emailLinkText;

    @Bindable
    protected Object mHandler;

    protected NumberVerifyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView maskedPhoneText, TextView newPhoneNumberText, TextView emailLinkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskedPhoneText = maskedPhoneText;
        this.newPhoneNumberText = newPhoneNumberText;
        this.emailLinkText = emailLinkText;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static NumberVerifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberVerifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NumberVerifyFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.number_verify_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NumberVerifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<NumberVerifyFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.number_verify_fragment_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NumberVerifyFragmentLayoutBinding bind(@NonNull View view) {
        return (NumberVerifyFragmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.number_verify_fragment_layout);
    }
}

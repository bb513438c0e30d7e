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
 * Binding of the account recovery message. Its one variable is the click handler.
 */
public abstract class EmailPopupBinding extends ViewDataBinding {

    public final TextView checkEmailText;
    public final TextView customerServiceText;

    @Bindable
    protected Object mClickHandler;

    protected EmailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkEmailText, TextView customerServiceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEmailText = checkEmailText;
        this.customerServiceText = customerServiceText;
    }

    public abstract void setClickHandler(@Nullable Object clickHandler);

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static EmailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmailPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.email_popup, root, attachToRoot, component);
    }

    @NonNull
    public static EmailPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EmailPopupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.email_popup, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EmailPopupBinding bind(@NonNull View view) {
        return (EmailPopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.email_popup);
    }
}

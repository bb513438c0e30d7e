package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for modal_payment_item.xml. The layout binds no views by id and declares no variables.
 */
public abstract class ModalPaymentItemBinding extends ViewDataBinding {

    protected ModalPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModalPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModalPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modal_payment_item, root, attachToRoot, component);
    }

    @NonNull
    public static ModalPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModalPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modal_payment_item, null, false, component);
    }

    public static ModalPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModalPaymentItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.modal_payment_item);
    }
}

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
 * Binding of the manage_payment_details layout: its views as final fields.
 */
public abstract class ManagePaymentDetailsBinding extends ViewDataBinding {


    protected ManagePaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ManagePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_payment_details, root, attachToRoot, null);
    }

    @NonNull
    public static ManagePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_payment_details, null, false, null);
    }

    public static ManagePaymentDetailsBinding bind(@NonNull View view) {
        return (ManagePaymentDetailsBinding) ViewDataBinding.bind(null, view, R.layout.manage_payment_details);
    }
}

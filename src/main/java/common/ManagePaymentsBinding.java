/*
 * Inflates or binds the manage_payments layout as this binding type; each static factory passes
 * that same layout resource to the ViewDataBinding helpers.
 */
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
 * Binding of the manage_payments layout: its views as final fields.
 */
public abstract class ManagePaymentsBinding extends ViewDataBinding {


    protected ManagePaymentsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ManagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The final null is the binding component; root supplies layout params, and the view is
        // attached only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_payments, root, attachToRoot, null);
    }

    @NonNull
    public static ManagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated view stays unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_payments, null, false, null);
    }

    public static ManagePaymentsBinding bind(@NonNull View view) {
        // Cast assumes the view was inflated from manage_payments.
        return (ManagePaymentsBinding) ViewDataBinding.bind(null, view, R.layout.manage_payments);
    }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the activity_manage_payment_details layout: its views with ids.
 */
public abstract class AbstractManagePaymentsBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView managePaymentsDetailsContainer;

    protected AbstractManagePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView managePaymentsDetailsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managePaymentsDetailsContainer = managePaymentsDetailsContainer;
    }

    @NonNull
    public static AbstractManagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractManagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractManagePaymentsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.activity_manage_payment_details, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractManagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractManagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractManagePaymentsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.activity_manage_payment_details, null, false, component);
    }

    public static AbstractManagePaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractManagePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractManagePaymentsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.activity_manage_payment_details);
    }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for shimmer_checkout_location_details.xml. The layout binds no views by id and declares no variables.
 */
public abstract class ShimmerCheckoutLocationDetailsBinding extends ViewDataBinding {

    protected ShimmerCheckoutLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerCheckoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerCheckoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerCheckoutLocationDetailsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_checkout_location_details, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerCheckoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerCheckoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerCheckoutLocationDetailsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_checkout_location_details, null, false, component);
    }

    public static ShimmerCheckoutLocationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerCheckoutLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerCheckoutLocationDetailsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_checkout_location_details);
    }
}

package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store_address_list_adapter layout: its views with ids and its variables.
 */
public abstract class StoreAddressListAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressSelectionRadioButton;
    @NonNull
    public final TextView milesAwayText;
    @NonNull
    public final LinearLayout populateAddressDetails;
    @NonNull
    public final ShimmerStoreAddressNameBinding shimmerStoreAddressName;
    @NonNull
    public final TextView storeAddressName;

    protected StoreAddressListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addressSelectionRadioButton, TextView milesAwayText, LinearLayout populateAddressDetails, ShimmerStoreAddressNameBinding shimmerStoreAddressName, TextView storeAddressName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSelectionRadioButton = addressSelectionRadioButton;
        this.milesAwayText = milesAwayText;
        this.populateAddressDetails = populateAddressDetails;
        this.shimmerStoreAddressName = shimmerStoreAddressName;
        this.storeAddressName = storeAddressName;
    }

    @NonNull
    public static StoreAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreAddressListAdapterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_address_list_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static StoreAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreAddressListAdapterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_address_list_adapter, null, false, component);
    }

    public static StoreAddressListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAddressListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreAddressListAdapterBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.store_address_list_adapter);
    }
}

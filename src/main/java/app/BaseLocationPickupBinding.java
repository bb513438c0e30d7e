package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the location_activity layout: its views with ids and its variables.
 */
public abstract class BaseLocationPickupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat addressContainerLayout;
    @NonNull
    public final AppCompatTextView addressDrawerOptions;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final AppCompatTextView albumAdded;
    @NonNull
    public final AppCompatTextView deactivatedAlbumWarning;
    @NonNull
    public final AppCompatTextView divideBar;
    @NonNull
    public final AppCompatTextView locationContainer;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatTextView pickupAddress;
    @NonNull
    public final LinearLayout pickUpDateTimeContainer;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatImageView addressDrawerProgressButton;
    @NonNull
    public final AppCompatTextView subContainerId;

    @Bindable
    protected LocationPickupViewModel mViewModel;

    protected BaseLocationPickupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat addressContainerLayout, AppCompatTextView addressDrawerOptions, View divider1, View divider2, AppCompatTextView albumAdded, AppCompatTextView deactivatedAlbumWarning, AppCompatTextView divideBar, AppCompatTextView locationContainer, CoordinatorLayout coordinator, AppCompatTextView pickupAddress, LinearLayout pickUpDateTimeContainer, AppCompatTextView detailText, AppCompatTextView headerText, AppCompatTextView statusText, AppCompatImageView addressDrawerProgressButton, AppCompatTextView subContainerId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainerLayout = addressContainerLayout;
        this.addressDrawerOptions = addressDrawerOptions;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.albumAdded = albumAdded;
        this.deactivatedAlbumWarning = deactivatedAlbumWarning;
        this.divideBar = divideBar;
        this.locationContainer = locationContainer;
        this.coordinator = coordinator;
        this.pickupAddress = pickupAddress;
        this.pickUpDateTimeContainer = pickUpDateTimeContainer;
        this.detailText = detailText;
        this.headerText = headerText;
        this.statusText = statusText;
        this.addressDrawerProgressButton = addressDrawerProgressButton;
        this.subContainerId = subContainerId;
    }

    public abstract void setViewModel(@Nullable LocationPickupViewModel viewModel);

    @Nullable
    public LocationPickupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseLocationPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLocationPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLocationPickupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.location_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLocationPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLocationPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseLocationPickupBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.location_activity, null, false, component);
    }

    public static BaseLocationPickupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLocationPickupBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseLocationPickupBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.location_activity);
    }
}

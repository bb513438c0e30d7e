package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for post_order_layout.xml. The receipt after an order is placed: the store, pickup and order details, the payment, the map texts, and the favorite and cancel buttons, whose clicks go to the screen's handler.
 */
public abstract class PostOrderBinding extends ViewDataBinding {

    @NonNull
    public final common.SectionHeaderViewBinding header;
    @NonNull
    public final android.widget.TextView orderNumberText;
    @NonNull
    public final android.widget.TextView orderDateText;
    @NonNull
    public final android.widget.TextView pickupTypeText;
    @NonNull
    public final android.widget.TextView pickupInstructionsText;
    @NonNull
    public final android.widget.TextView storeAddressText;
    @NonNull
    public final android.widget.TextView storeCityText;
    @NonNull
    public final android.widget.Button callStoreButton;
    @NonNull
    public final android.widget.TextView curbsidePromptText;
    @NonNull
    public final android.widget.TextView paymentText;
    @NonNull
    public final android.widget.TextView mapStoreAddressText;
    @NonNull
    public final android.widget.TextView mapStoreCityText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.Button favoriteButton;
    @NonNull
    public final android.widget.Button cancelButton;

    protected PostOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, common.SectionHeaderViewBinding header, android.widget.TextView orderNumberText, android.widget.TextView orderDateText, android.widget.TextView pickupTypeText, android.widget.TextView pickupInstructionsText, android.widget.TextView storeAddressText, android.widget.TextView storeCityText, android.widget.Button callStoreButton, android.widget.TextView curbsidePromptText, android.widget.TextView paymentText, android.widget.TextView mapStoreAddressText, android.widget.TextView mapStoreCityText, android.widget.TextView distanceText, android.widget.Button favoriteButton, android.widget.Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.pickupTypeText = pickupTypeText;
        this.pickupInstructionsText = pickupInstructionsText;
        this.storeAddressText = storeAddressText;
        this.storeCityText = storeCityText;
        this.callStoreButton = callStoreButton;
        this.curbsidePromptText = curbsidePromptText;
        this.paymentText = paymentText;
        this.mapStoreAddressText = mapStoreAddressText;
        this.mapStoreCityText = mapStoreCityText;
        this.distanceText = distanceText;
        this.favoriteButton = favoriteButton;
        this.cancelButton = cancelButton;
    }

    @Bindable
    protected com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener mHandler;

    /** Sets the handler whose onFavoriteClick and onCancelClick the two buttons call. */
    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener handler);

    @Nullable
    public com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PostOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.post_order_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PostOrderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.post_order_layout, null, false, component);
    }

    public static PostOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PostOrderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.post_order_layout);
    }
}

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
 * Binding of the post_order_layout layout: its views as final fields and handler as variables.
 */
public abstract class PostOrderBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.Button favoriteButton;
    @NonNull
    public final android.widget.TextView pickupTypeText;
    @NonNull
    public final android.widget.TextView pickupInstructionsText;
    @NonNull
    public final android.widget.TextView paymentText;
    @NonNull
    public final android.widget.Button callStoreButton;
    @NonNull
    public final android.widget.TextView curbsidePromptText;
    @NonNull
    public final android.widget.TextView storeAddressText;
    @NonNull
    public final android.widget.TextView mapStoreAddressText;
    @NonNull
    public final android.widget.TextView storeCityText;
    @NonNull
    public final android.widget.TextView mapStoreCityText;
    @NonNull
    public final android.widget.TextView orderNumberText;
    @NonNull
    public final android.widget.TextView orderDateText;
    @NonNull
    public final android.widget.TextView distanceText;

    protected PostOrderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button cancelButton
            , android.widget.TextView header
            , android.widget.Button favoriteButton
            , android.widget.TextView pickupTypeText
            , android.widget.TextView pickupInstructionsText
            , android.widget.TextView paymentText
            , android.widget.Button callStoreButton
            , android.widget.TextView curbsidePromptText
            , android.widget.TextView storeAddressText
            , android.widget.TextView mapStoreAddressText
            , android.widget.TextView storeCityText
            , android.widget.TextView mapStoreCityText
            , android.widget.TextView orderNumberText
            , android.widget.TextView orderDateText
            , android.widget.TextView distanceText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.header = header;
        this.favoriteButton = favoriteButton;
        this.pickupTypeText = pickupTypeText;
        this.pickupInstructionsText = pickupInstructionsText;
        this.paymentText = paymentText;
        this.callStoreButton = callStoreButton;
        this.curbsidePromptText = curbsidePromptText;
        this.storeAddressText = storeAddressText;
        this.mapStoreAddressText = mapStoreAddressText;
        this.storeCityText = storeCityText;
        this.mapStoreCityText = mapStoreCityText;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.distanceText = distanceText;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_order_layout, root, attachToRoot, null);
    }

    @NonNull
    public static PostOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_order_layout, null, false, null);
    }

    public static PostOrderBinding bind(@NonNull View view) {
        return (PostOrderBinding) ViewDataBinding.bind(null, view, R.layout.post_order_layout);
    }
}

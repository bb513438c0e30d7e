package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the home_order_again_inflate layout: its views with ids.
 */
public abstract class OrderCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bagBackgroundImage;
    @NonNull
    public final ImageView bagImage;
    @NonNull
    public final RelativeLayout cardBalanceLayout;
    @NonNull
    public final FrameLayout orderCardRoot;
    @NonNull
    public final ImageView loadingDots;
    @NonNull
    public final TextView noOfOrderCount;
    @NonNull
    public final TextView onOrderNow;
    @NonNull
    public final TextView orderContentsText;
    @NonNull
    public final TextView pickupTypeDateText;
    @NonNull
    public final ImageView rewardAvailableCircle;
    @NonNull
    public final ConstraintLayout rewardCountContainer;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView storeStatusText;

    protected OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bagBackgroundImage, ImageView bagImage, RelativeLayout cardBalanceLayout, FrameLayout orderCardRoot, ImageView loadingDots, TextView noOfOrderCount, TextView onOrderNow, TextView orderContentsText, TextView pickupTypeDateText, ImageView rewardAvailableCircle, ConstraintLayout rewardCountContainer, TextView storeNameText, TextView storeStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagBackgroundImage = bagBackgroundImage;
        this.bagImage = bagImage;
        this.cardBalanceLayout = cardBalanceLayout;
        this.orderCardRoot = orderCardRoot;
        this.loadingDots = loadingDots;
        this.noOfOrderCount = noOfOrderCount;
        this.onOrderNow = onOrderNow;
        this.orderContentsText = orderContentsText;
        this.pickupTypeDateText = pickupTypeDateText;
        this.rewardAvailableCircle = rewardAvailableCircle;
        this.rewardCountContainer = rewardCountContainer;
        this.storeNameText = storeNameText;
        this.storeStatusText = storeStatusText;
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_order_again_inflate, root, attachToRoot, component);
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_order_again_inflate, null, false, component);
    }

    public static OrderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderCardBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_order_again_inflate);
    }
}

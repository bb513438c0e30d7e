package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import common.RecommendedProduct;

/**
 * Binding of the product_recommendation_item_layout layout: its views with ids and its variables.
 */
public abstract class ProductRecommendationItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat checkoutLayout;
    @NonNull
    public final FrameLayout itemImageLayout;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final ConstraintLayout productRecommendationItem;
    @NonNull
    public final ImageView productRecommendationItemIcon;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final CheckBox checkBox;

    @Bindable
    protected boolean checked;

    @Bindable
    protected RecommendedProduct product;

    protected ProductRecommendationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat checkoutLayout, FrameLayout itemImageLayout, LottieAnimationView lavLoader, ConstraintLayout productRecommendationItem, ImageView productRecommendationItemIcon, AppCompatTextView nameText, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutLayout = checkoutLayout;
        this.itemImageLayout = itemImageLayout;
        this.lavLoader = lavLoader;
        this.productRecommendationItem = productRecommendationItem;
        this.productRecommendationItemIcon = productRecommendationItemIcon;
        this.nameText = nameText;
        this.checkBox = checkBox;
    }

    public abstract void setChecked(@Nullable boolean checked);

    @Nullable
    public boolean getChecked() {
        return checked;
    }

    public abstract void setProduct(@Nullable RecommendedProduct product);

    @Nullable
    public RecommendedProduct getProduct() {
        return product;
    }

    @NonNull
    public static ProductRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendationItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.product_recommendation_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendationItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.product_recommendation_item_layout, null, false, component);
    }

    public static ProductRecommendationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecommendationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductRecommendationItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.product_recommendation_item_layout);
    }
}

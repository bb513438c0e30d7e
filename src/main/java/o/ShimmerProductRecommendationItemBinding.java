package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shimmer_product_recommendation_item layout: its views with ids and its variables.
 */
public abstract class ShimmerProductRecommendationItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView currentlyUnavailable;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView errorModifierDescription;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView quantity;

    protected ShimmerProductRecommendationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView currentlyUnavailable, AppCompatTextView description, AppCompatTextView errorModifierDescription, AppCompatTextView name, AppCompatTextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentlyUnavailable = currentlyUnavailable;
        this.description = description;
        this.errorModifierDescription = errorModifierDescription;
        this.name = name;
        this.quantity = quantity;
    }

    @NonNull
    public static ShimmerProductRecommendationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerProductRecommendationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerProductRecommendationItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_product_recommendation_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerProductRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerProductRecommendationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerProductRecommendationItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_product_recommendation_item, null, false, component);
    }

    public static ShimmerProductRecommendationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerProductRecommendationItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerProductRecommendationItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_product_recommendation_item);
    }
}

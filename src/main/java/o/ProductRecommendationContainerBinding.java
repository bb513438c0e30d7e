package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the product_recommendation_row layout: its views with ids. One row of the recommendations list (ProductRecommendationAdapter); its panels are view bindings of their containers.
 */
public abstract class ProductRecommendationContainerBinding extends ViewDataBinding {

    @NonNull
    public final ProductRecommendationPanelBinding shimmerLayout;
    @NonNull
    public final ProductRecommendationSeeMorePanelBinding seeMoreBinding;

    protected ProductRecommendationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductRecommendationPanelBinding shimmerLayout, ProductRecommendationSeeMorePanelBinding seeMoreBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.seeMoreBinding = seeMoreBinding;
    }

    @NonNull
    public static ProductRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendationContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.product_recommendation_row, root, attachToRoot, component);
    }

    @NonNull
    public static ProductRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductRecommendationContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.product_recommendation_row, null, false, component);
    }

    public static ProductRecommendationContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecommendationContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductRecommendationContainerBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.product_recommendation_row);
    }
}

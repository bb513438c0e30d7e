package app;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import o.ShimmerProductRecommendationItemBinding;

/**
 * Binding of upsell_recommendation_container.xml, one upsell row ({@link UpsellAdapter}): the
 * loading placeholder row (headerBinding) and the product (itemViews), each an included layout.
 */
public abstract class RecommendationBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerProductRecommendationItemBinding headerBinding;
    @NonNull
    public final UpsellItemViewsBinding itemViews;
    @NonNull
    public final FrameLayout rootLayout;

    protected RecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerProductRecommendationItemBinding headerBinding, UpsellItemViewsBinding itemViews, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.itemViews = itemViews;
        this.rootLayout = rootLayout;
    }
}

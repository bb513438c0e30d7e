/*
 * Abstract binding that holds a root RelativeLayout and two included layout bindings, each
 * assigned once by the constructor.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProductRecommendationsBinding extends ViewDataBinding {
    public final ShimmerProductRecommendationItemBinding recommendationItem;
    public final RelativeLayout rootLayout;
    public final ProductRecommendationItemLayoutBinding shimmerLayout;

    /**
     * i is the number of observed local fields, passed through to ViewDataBinding.
     */
    protected ProductRecommendationsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ProductRecommendationItemLayoutBinding shimmerLayout, ShimmerProductRecommendationItemBinding recommendationItem) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.shimmerLayout = shimmerLayout;
        this.recommendationItem = recommendationItem;
    }
}

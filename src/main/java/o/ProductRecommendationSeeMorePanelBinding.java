package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the see-more panel of a recommendation row (product_recommendation_row).
 */
public final class ProductRecommendationSeeMorePanelBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    private ProductRecommendationSeeMorePanelBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductRecommendationSeeMorePanelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProductRecommendationSeeMorePanelBinding((android.widget.LinearLayout) rootView);
    }
}

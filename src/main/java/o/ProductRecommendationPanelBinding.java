package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the product panel of a recommendation row (product_recommendation_row): image, loading animation, check box and name.
 */
public final class ProductRecommendationPanelBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView imageContainer;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView labelView;

    private ProductRecommendationPanelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull com.airbnb.lottie.LottieAnimationView imageContainer, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.TextView labelView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageContainer = imageContainer;
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductRecommendationPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.imageView;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.imageContainer;
            com.airbnb.lottie.LottieAnimationView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.checkBox;
            android.widget.CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.labelView;
            android.widget.TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            return new ProductRecommendationPanelBinding((android.widget.LinearLayout) rootView, imageView, imageContainer, checkBox, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

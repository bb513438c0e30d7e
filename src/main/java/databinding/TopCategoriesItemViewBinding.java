package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top_categories_item_view layout: its views with ids. One menu category tile of the top categories list (o.TopCategoriesAdapter).
 */
public abstract class TopCategoriesItemViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView categoryImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.TextView categoryName;

    protected TopCategoriesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatImageView categoryImage, com.airbnb.lottie.LottieAnimationView loadingAnimation, android.widget.TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.categoryImage = categoryImage;
        this.loadingAnimation = loadingAnimation;
        this.categoryName = categoryName;
    }

    @NonNull
    public static TopCategoriesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopCategoriesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopCategoriesItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.top_categories_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static TopCategoriesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopCategoriesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopCategoriesItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.top_categories_item_view, null, false, component);
    }

    public static TopCategoriesItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopCategoriesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopCategoriesItemViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.top_categories_item_view);
    }
}

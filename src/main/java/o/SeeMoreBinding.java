package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recommendation_see_more layout: its views with ids. The see-more row that ends the recommendations list (ProductRecommendationAdapter).
 */
public abstract class SeeMoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout seeMoreButton;
    @NonNull
    public final android.widget.TextView seeMoreText;

    protected SeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout seeMoreButton, android.widget.TextView seeMoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeMoreButton = seeMoreButton;
        this.seeMoreText = seeMoreText;
    }

    @NonNull
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeeMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recommendation_see_more, root, attachToRoot, component);
    }

    @NonNull
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeeMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recommendation_see_more, null, false, component);
    }

    public static SeeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeeMoreBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recommendation_see_more);
    }
}

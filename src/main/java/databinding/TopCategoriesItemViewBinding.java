package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for top_categories_item_view.xml. The layout binds no views by id and declares no variables.
 */
public abstract class TopCategoriesItemViewBinding extends ViewDataBinding {

    protected TopCategoriesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nutrition_blurb.xml. The layout binds no views by id and declares no variables.
 */
public abstract class NutritionBlurbBinding extends ViewDataBinding {

    protected NutritionBlurbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NutritionBlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionBlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NutritionBlurbBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_blurb, root, attachToRoot, component);
    }

    @NonNull
    public static NutritionBlurbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionBlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NutritionBlurbBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_blurb, null, false, component);
    }

    public static NutritionBlurbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NutritionBlurbBinding bind(@NonNull View view, @Nullable Object component) {
        return (NutritionBlurbBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.nutrition_blurb);
    }
}

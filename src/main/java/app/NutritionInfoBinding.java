package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the nutrition_information layout: its views with ids.
 */
public abstract class NutritionInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nutritionLink;
    @NonNull
    public final TextView nutritionText;
    @NonNull
    public final AppCompatTextView sugarWarningDescription;

    protected NutritionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nutritionLink, TextView nutritionText, AppCompatTextView sugarWarningDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nutritionLink = nutritionLink;
        this.nutritionText = nutritionText;
        this.sugarWarningDescription = sugarWarningDescription;
    }

    @NonNull
    public static NutritionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NutritionInfoBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_information, root, attachToRoot, component);
    }

    @NonNull
    public static NutritionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NutritionInfoBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_information, null, false, component);
    }

    public static NutritionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NutritionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (NutritionInfoBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.nutrition_information);
    }
}

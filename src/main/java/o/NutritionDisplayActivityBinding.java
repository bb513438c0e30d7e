package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nutrition_display_activity.xml. The nutrition page: the web view that shows the nutrition document and the bar that shows its loading progress.
 */
public abstract class NutritionDisplayActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView TransactionCoordinates;
    @NonNull
    public final android.widget.ProgressBar RequestMethod;

    protected NutritionDisplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView TransactionCoordinates, android.widget.ProgressBar RequestMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TransactionCoordinates = TransactionCoordinates;
        this.RequestMethod = RequestMethod;
    }

    @NonNull
    public static NutritionDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NutritionDisplayActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_display_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NutritionDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NutritionDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NutritionDisplayActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.nutrition_display_activity, null, false, component);
    }

    public static NutritionDisplayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NutritionDisplayActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (NutritionDisplayActivityBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.nutrition_display_activity);
    }
}

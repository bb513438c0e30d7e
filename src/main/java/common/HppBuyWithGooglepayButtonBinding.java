package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hpp_buy_with_googlepay_button layout: its views with ids and its variables.
 */
public abstract class HppBuyWithGooglepayButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected HppBuyWithGooglepayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static HppBuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppBuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HppBuyWithGooglepayButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_buy_with_googlepay_button, root, attachToRoot, component);
    }

    @NonNull
    public static HppBuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppBuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HppBuyWithGooglepayButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_buy_with_googlepay_button, null, false, component);
    }

    public static HppBuyWithGooglepayButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppBuyWithGooglepayButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (HppBuyWithGooglepayButtonBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.hpp_buy_with_googlepay_button);
    }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the price_total_layout layout: its views with ids.
 */
public abstract class PriceTotalLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout onTransact;
    @NonNull
    public final TextView pointMeter;
    @NonNull
    public final TextView totalPointText;

    protected PriceTotalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout onTransact, TextView pointMeter, TextView totalPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onTransact = onTransact;
        this.pointMeter = pointMeter;
        this.totalPointText = totalPointText;
    }

    @NonNull
    public static PriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PriceTotalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.price_total_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PriceTotalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.price_total_layout, null, false, component);
    }

    public static PriceTotalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceTotalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PriceTotalLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.price_total_layout);
    }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the quantity_layout layout: its views with ids.
 */
public abstract class QuantityItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout itemImageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImageView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLoader;
    @NonNull
    public final android.widget.FrameLayout minusLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modifierCalorie;
    @NonNull
    public final android.widget.FrameLayout plusLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantity;
    @NonNull
    public final android.widget.RelativeLayout itemRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView view5;

    protected QuantityItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.FrameLayout itemImageLayout, androidx.appcompat.widget.AppCompatImageView itemImageView, com.airbnb.lottie.LottieAnimationView lavLoader, android.widget.FrameLayout minusLayout, androidx.appcompat.widget.AppCompatTextView modifierCalorie, android.widget.FrameLayout plusLayout, androidx.appcompat.widget.AppCompatTextView quantity, android.widget.RelativeLayout itemRoot, androidx.appcompat.widget.AppCompatTextView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemImageLayout = itemImageLayout;
        this.itemImageView = itemImageView;
        this.lavLoader = lavLoader;
        this.minusLayout = minusLayout;
        this.modifierCalorie = modifierCalorie;
        this.plusLayout = plusLayout;
        this.quantity = quantity;
        this.itemRoot = itemRoot;
        this.view5 = view5;
    }

    @NonNull
    public static QuantityItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuantityItemBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.quantity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static QuantityItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuantityItemBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.quantity_layout, null, false, component);
    }

    public static QuantityItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuantityItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuantityItemBaseBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.quantity_layout);
    }
}

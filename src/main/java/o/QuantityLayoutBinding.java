package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the quantity_stepper_item layout: its views with ids. One value row of the quantity list (QuantityAdapter).
 */
public abstract class QuantityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.FrameLayout minusLayout;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.FrameLayout plusLayout;

    protected QuantityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView productImage, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView nameText, android.widget.TextView sizeText, android.widget.FrameLayout minusLayout, android.widget.TextView quantityText, android.widget.FrameLayout plusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.animationView = animationView;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.minusLayout = minusLayout;
        this.quantityText = quantityText;
        this.plusLayout = plusLayout;
    }

    @NonNull
    public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuantityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.quantity_stepper_item, root, attachToRoot, component);
    }

    @NonNull
    public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuantityLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.quantity_stepper_item, null, false, component);
    }

    public static QuantityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuantityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuantityLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.quantity_stepper_item);
    }
}

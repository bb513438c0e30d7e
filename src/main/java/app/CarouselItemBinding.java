package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the adapter_horizontal_carousel_item layout: its views with ids.
 */
public abstract class CarouselItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView horizontalCarouselItemImg;
    @NonNull
    public final AppCompatTextView horizontalCarouselItemName;
    @NonNull
    public final LottieAnimationView horizontalLavLoader;
    @NonNull
    public final FrameLayout itemImageLayout;

    protected CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppCompatImageView horizontalCarouselItemImg, AppCompatTextView horizontalCarouselItemName, LottieAnimationView horizontalLavLoader, FrameLayout itemImageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.horizontalCarouselItemImg = horizontalCarouselItemImg;
        this.horizontalCarouselItemName = horizontalCarouselItemName;
        this.horizontalLavLoader = horizontalLavLoader;
        this.itemImageLayout = itemImageLayout;
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.adapter_horizontal_carousel_item, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.adapter_horizontal_carousel_item, null, false, component);
    }

    public static CarouselItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarouselItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.adapter_horizontal_carousel_item);
    }
}

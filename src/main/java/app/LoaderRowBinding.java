/*
 * Data-binding base for a row layout that pairs a Lottie loader with an image and four text views
 * inside a frame container; subclasses locate the views and this class only holds them.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderRowBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final LottieAnimationView lottieLoader;

    public final AppCompatTextView labelText;

    public final ImageView itemImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView detailText;

    /**
     * Each view is stored in a public final field so callers read it without lookups; the first
     * three arguments go unchanged to ViewDataBinding.
     */
    protected LoaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LottieAnimationView lottieLoader, AppCompatTextView labelText, ImageView itemImage, AppCompatTextView nameText, AppCompatTextView valueText, AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.lottieLoader = lottieLoader;
        this.labelText = labelText;
        this.itemImage = itemImage;
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}

/*
 * Abstract data-binding holder for a layout that pairs a static image icon with a Lottie animation
 * view inside a relative-layout container. It only stores the three views handed over by the
 * binding runtime and offers no inflate method of its own.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedIconBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.airbnb.lottie.LottieAnimationView animationView;

    protected AnimatedIconBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, androidx.appcompat.widget.AppCompatImageView icon, com.airbnb.lottie.LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.animationView = animationView;
    }
}

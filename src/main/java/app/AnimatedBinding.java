/*
 * Abstract data-binding base that holds two Lottie animation views and a title text view as public
 * final fields. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view once.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LottieAnimationView loadingAnimationView;
    public final TextView titleView;

    protected AnimatedBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, LottieAnimationView loadingAnimationView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.loadingAnimationView = loadingAnimationView;
        this.titleView = titleView;
    }
}

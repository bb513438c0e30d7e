/*
 * Base binding for a layout that pairs a Lottie animation view with a static image view. The
 * concrete subclass stores a bindable LottieImageModel in the protected user field through
 * setUser.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieImageBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final AppCompatImageView imageView;
    @Bindable
    protected LottieImageModel user;

    public abstract void setUser(@Nullable LottieImageModel user);

    protected LottieImageBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.imageView = appCompatImageView;
    }
}

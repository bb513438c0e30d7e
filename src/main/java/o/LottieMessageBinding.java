/*
 * Abstract data-binding base holding five final view references for one layout: two AppCompat
 * image views, a FrameLayout, a Lottie animation view and a message text view.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieMessageBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final FrameLayout container;
    public final LottieAnimationView animationView;
    public final AppCompatTextView messageText;
    public final AppCompatImageView arrowIcon;

    /**
     * The first three arguments pass unchanged to ViewDataBinding; each view is assigned only
     * here, so the fields stay fixed for the binding's life.
     */
    protected LottieMessageBinding(final Object o, final View view, final int n, final AppCompatImageView iconView, final FrameLayout container, final LottieAnimationView animationView, final AppCompatTextView messageText, final AppCompatImageView arrowIcon) {
        super(o, view, n);
        this.iconView = iconView;
        this.container = container;
        this.animationView = animationView;
        this.messageText = messageText;
        this.arrowIcon = arrowIcon;
    }
}

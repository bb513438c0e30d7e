/*
 * Holds typed references to one row's views, for data binding code to reach without view lookups:
 * start and end icons around a text label, a Lottie animation view, and the linear container they
 * sit in.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationLabelBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatImageView endIcon;
    public final AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatImageView startIcon;

    /**
     * Parameters come in a different order from the fields: start icon, container, animation,
     * label, end icon. A subclass must pass them in this order or the views get swapped.
     */
    protected AnimationLabelBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.startIcon = appCompatImageView;
        this.container = linearLayoutCompat;
        this.animationView = lottieAnimationView;
        this.labelText = appCompatTextView;
        this.endIcon = appCompatImageView2;
    }
}

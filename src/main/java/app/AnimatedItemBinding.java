/*
 * Gives callers direct, typed handles to seven views of an animated list item, so no view lookup
 * is needed after binding. A concrete subclass finds the views and hands them to the protected
 * constructor, which stores each one in a final field that never changes afterward.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedItemBinding extends ViewDataBinding {
    /**
     * The first three arguments go unchanged to ViewDataBinding, and the views are assigned in
     * parameter order. titleText and subtitleText share a type, so passing them swapped would
     * still compile but bind the wrong widgets.
     */
    protected AnimatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, AppCompatImageView badge, LinearLayoutCompat contentLayout,
        LottieAnimationView animationView, View background, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.background = background;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;
}

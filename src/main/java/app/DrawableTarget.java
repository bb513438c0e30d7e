package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target that shows the loaded drawable and animates a layered placeholder.
 */
public final class DrawableTarget extends CustomTarget<Drawable> {
    /**
     * @param overrideWidth  The width in pixels to use to load the resource.
     * @param overrideHeight The height in pixels to use to load the resource.
     */
    DrawableTarget(int overrideWidth, int overrideHeight, final TileImageLoader owner) {
        // The request is made at this fixed pixel size, not at the view's measured size.
        super(overrideWidth, overrideHeight);
        this.owner = owner;

    }

    private final TileImageLoader owner;

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        showDrawable(resource, transition);
    }

    public void showDrawable(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

        Intrinsics.checkNotNullParameter(drawable, "");
        owner.getImageView().setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {

        owner.getImageView().setImageDrawable(placeholderDrawable);

        // A LayerDrawable placeholder must have an AnimationDrawable at layer 0, or the cast
        // throws ClassCastException. Other placeholders are shown without animation.
        if (placeholderDrawable instanceof LayerDrawable) {
            AnimationDrawable animation = (AnimationDrawable) ((LayerDrawable) placeholderDrawable).getDrawable(0);
            Intrinsics.checkNotNull(animation, "");
            animation.start();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // errorDrawable may be null, which clears the image.
        owner.getImageView().setImageDrawable(errorDrawable);
    }

    /**
     * Leaves whatever drawable the view currently holds.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        //do nothing
    }
}

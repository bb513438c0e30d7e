/*
 * A Glide target created by TileImageLoader with a fixed pixel size. It writes the loaded
 * drawable, or the error drawable, into the owner's ImageView. When a load starts it plays the
 * owner's animation instead of showing a placeholder. The views and the cache key are read from
 * the owner in each callback, not stored here.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target that shows the loaded drawable and starts the animation when loading begins.
 */
public final class ImageTarget extends CustomTarget<Drawable> {

    ImageTarget(int overrideWidth, int overrideHeight, final TileImageLoader owner) {
        super(overrideWidth, overrideHeight);
        this.owner = owner;
    }

    private final TileImageLoader owner;

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        showImage(resource, transition);
    }

    public void showImage(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

        Intrinsics.checkNotNullParameter(drawable, "");
        owner.getImageView().setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {

        // The placeholder argument is ignored; AnimationPlayer receives the owner's cache key and
        // animation view.
        AnimationPlayer.play(owner.getCacheKey(), owner.getAnimationView());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

        // A null error drawable clears the image view.
        owner.getImageView().setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        //do nothing
    }
}

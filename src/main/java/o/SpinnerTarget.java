/*
 * Glide image target for category tiles used by TopCategoriesAdapter when the animated loader is
 * off. When loading starts, it runs the spinner animation in the placeholder drawable. When the
 * image arrives or the load fails, it puts the drawable into the tile's categoryImage. Clearing
 * does nothing, and the binding is null-checked because footer holders have none.
 */
package o;

import databinding.TopCategoriesItemViewBinding;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SpinnerTarget extends CustomTarget {
    final TopCategoriesAdapter.CategoryViewHolder holder;

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadCleared(Drawable drawable) {
    }

    SpinnerTarget(int i, int i2, TopCategoriesAdapter.CategoryViewHolder categoryViewHolder) {
        super(i, i2);
        this.holder = categoryViewHolder;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(Object obj, Transition transition) {
        showSpinnerImage((Drawable) obj, transition);
    }

    public void showSpinnerImage(Drawable drawable, Transition<? super Drawable> transition) {
        TopCategoriesItemViewBinding binding = this.holder.getBinding();
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = binding != null ? binding.categoryImage : null;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(drawable);
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadStarted(Drawable drawable) {
        // The placeholder's first layer is the spinner animation
        if (drawable instanceof LayerDrawable) {
            // Only a LayerDrawable placeholder is handled; loadItemImage sets menu_tile_spinner,
            // and the cast requires its layer 0 to be an AnimationDrawable.
            Drawable drawable2 = ((LayerDrawable) drawable).getDrawable(0);
            ((AnimationDrawable) drawable2).start();
        }
    }

    @Override // com.bumptech.glide.request.target.CustomTarget, com.bumptech.glide.request.target.Target
    public void onLoadFailed(Drawable drawable) {
        androidx.appcompat.widget.AppCompatImageView appCompatImageView;
        TopCategoriesItemViewBinding binding = this.holder.getBinding();
        // On failure this is the request's error drawable, ic_donut_default in loadItemImage.
        if (binding != null && (appCompatImageView = binding.categoryImage) != null) {
            appCompatImageView.setImageDrawable(drawable);
        }
    }
}

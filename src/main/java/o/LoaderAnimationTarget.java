/*
 * Glide image target for category tiles used by TopCategoriesAdapter when its animated loader is
 * active. When loading starts, it plays the animation from the adapter's load-screen URL in the
 * tile's loadingAnimation view. When the image arrives or the load fails, it puts the given
 * drawable into the tile's categoryImage. Footer holders have no item binding, so every callback
 * checks for null before touching views, and clearing a load leaves the tile as it is.
 */
package o;

import databinding.TopCategoriesItemViewBinding;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LoaderAnimationTarget extends CustomTarget {
    final TopCategoriesAdapter.CategoryViewHolder holder;
    /**
     * The adapter is kept only so the load-screen URL can be read through
     * TopCategoriesAdapter.getLoadScreenUrl.
     */
    final TopCategoriesAdapter this$0;

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadCleared(Drawable drawable) {
    }

    LoaderAnimationTarget(int i, int i2, TopCategoriesAdapter.CategoryViewHolder categoryViewHolder, TopCategoriesAdapter adapter) {
        super(i, i2);
        this.holder = categoryViewHolder;
        this.this$0 = adapter;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(Object obj, Transition transition) {
        showImage((Drawable) obj, transition);
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadStarted(Drawable drawable) {
        String str = TopCategoriesAdapter.getLoadScreenUrl(this.this$0);
        TopCategoriesItemViewBinding binding = this.holder.getBinding();
        // With no item binding, null is passed as the view to animate.
        AnimationHelper.playAnimation(str, binding != null ? binding.loadingAnimation : null);
    }

    public void showImage(Drawable drawable, Transition<? super Drawable> transition) {
        TopCategoriesItemViewBinding binding = this.holder.getBinding();
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = binding != null ? binding.categoryImage : null;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(drawable);
        }
    }

    @Override // com.bumptech.glide.request.target.CustomTarget, com.bumptech.glide.request.target.Target
    public void onLoadFailed(Drawable drawable) {
        androidx.appcompat.widget.AppCompatImageView appCompatImageView;
        TopCategoriesItemViewBinding binding = this.holder.getBinding();
        // The failure drawable is whatever error drawable the request set; loadItemImage uses
        // ic_donut_default.
        if (binding != null && (appCompatImageView = binding.categoryImage) != null) {
            appCompatImageView.setImageDrawable(drawable);
        }
    }
}

/*
 * Glide target used when the adapter has a valid animation URL. On load start it plays that
 * animation on the tile's spinner view, then it puts the loaded or error drawable into the tile
 * image. It needs the adapter as well as the view holder because it reads the URL from the
 * adapter.
 */
package o

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TileImageTarget internal constructor(width: Int, height: Int, private val holder: CuratedMenuAdapter.ViewHolder, private val adapter: CuratedMenuAdapter) : CustomTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.setDrawable(resource, transition)
    }

    fun setDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
        holder.binding.tileImage.setImageDrawable(drawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // The adapter creates this target only when hasAnimationUrl is true, so this URL has
        // passed the non-empty and validator checks.
        AnimationHelper.playAnimation(adapter.animationUrl, holder.binding.tileSpinner)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        holder.binding.tileImage.setImageDrawable(errorDrawable)
    }

    /**
     * On clear, the view shows the placeholder instead of the last drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.binding.tileImage.setImageDrawable(placeholder)
    }
}

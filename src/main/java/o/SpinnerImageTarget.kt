/*
 * Glide target used when the adapter has no valid animation URL. It puts the loaded or error
 * drawable into a tile's image view. When the load starts, it starts an animated spinner held in
 * the first layer of a layered placeholder.
 */
package o

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SpinnerImageTarget internal constructor(width: Int, height: Int, private val holder: CuratedMenuAdapter.ViewHolder) : CustomTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.setDrawable(resource, transition)
    }

    fun setDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
        holder.binding.tileImage.setImageDrawable(drawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        if (placeholder is LayerDrawable) {
            // Layer 0 is cast to AnimationDrawable, so a layered placeholder's first layer must be
            // one; placeholders of other types are left untouched.
            val spinner = placeholder.getDrawable(0) as AnimationDrawable?
            if (spinner != null) {
                spinner.start()
            }

        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        holder.binding.tileImage.setImageDrawable(errorDrawable)
    }

    /**
     * Nothing is done on clear, so the image view keeps whatever drawable it last showed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}

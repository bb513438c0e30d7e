/*
 * Glide target that draws a loaded drawable into the fragment's item image view, showing a
 * placeholder for the item id while loading and the error drawable on failure.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import common.ImagePlaceholders

class DrawableImageTarget(
    private val itemId: String,
    private val fragment: MenuCustomizeFragment
) : CustomTarget<Drawable>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        ImagePlaceholders.show(itemId, fragment.binding?.itemImage)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.binding?.itemImage?.setImageDrawable(errorDrawable)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Binding is read at call time; if it is null the result is dropped.
        fragment.binding?.itemImage?.setImageDrawable(resource)
    }

    /**
     * Clearing leaves the current image in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) { /* no-op */ }
}

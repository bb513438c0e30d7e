/*
 * Receives a drawable that Glide loads at a fixed width and height, and puts it into both the
 * badge icon view and the badge image view of the dialog's binding, without using the transition.
 */
package com.ixverix.android.dunkindonuts.dialogs

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BadgeDetailsDialogTarget(
    width: Int,
    height: Int,
    private val dialog: BadgeDetailsDialog
) : CustomTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        applyDrawable(resource, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }

    fun applyDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
        // If the binding or either view is null, that view is left unset and no error is raised.
        dialog.binding?.badgeIcon?.setImageDrawable(drawable)
        dialog.binding?.badgeImage?.setImageDrawable(drawable)
    }
}

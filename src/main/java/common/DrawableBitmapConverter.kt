/*
 * Renders a Drawable into a Bitmap of the requested config, returning a BitmapDrawable's own
 * bitmap when its config matches and no scaling is needed. Otherwise the drawable is mutated,
 * sized from its intrinsic size, scaled against a container size and drawn onto a new bitmap. A
 * valid owner makes the container the drawable's own size; otherwise the owner's width and height
 * hints are resolved through the scale mode. Both the reuse check and the redraw use the same
 * container and scale rules.
 */
package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmapConverter {
    fun drawToBitmap(source: Drawable, requestedConfig: Bitmap.Config, owner: TargetSize, reporter: ScaleMode, unscaled: Boolean): Bitmap {
        if (source is BitmapDrawable) {
            val cached = source.bitmap
            // Both checks must pass, and with unscaled true only the config is compared.
            if (hasConfig(cached, requestedConfig) && isUnscaled(unscaled, cached, owner, reporter)) {
                return cached
            }
        }
        val mutable = source.mutate()
        // Drawables without an intrinsic size are rendered at 512px
        val rawWidth = DrawableSizes.getDrawableWidth(mutable)
        // A drawable reporting 0 or a negative width, such as a plain color, is treated as 512
        // wide.
        val width = if (rawWidth > 0) rawWidth else 512
        val rawHeight = DrawableSizes.getDrawableHeight(mutable)
        val height = if (rawHeight > 0) rawHeight else 512
        // With a valid owner the container equals the drawable's own size, so the hints are not
        // consulted.
        val containerW = if (SizeChecks.isOwnerValid(owner)) width else DrawableSizes.resolveDimension(owner.getWidthHint(), reporter)
        val containerH = if (SizeChecks.isOwnerValid(owner)) height else DrawableSizes.resolveDimension(owner.getHeightHint(), reporter)
        val scale = ScaleCalculator.computeScale(width, height, containerW, containerH, reporter)
        val outW = PixelMath.toPixels(width * scale)
        val outH = PixelMath.toPixels(height * scale)
        val output = Bitmap.createBitmap(outW, outH, BitmapConfigs.toSafeConfig(requestedConfig))
        // Draw into the new bitmap, then restore the drawable's original bounds
        val oldBounds = mutable.bounds
        // The edges are copied into locals because bounds may be the live Rect that setBounds
        // overwrites on the next line.
        val l = oldBounds.left; val t = oldBounds.top; val r = oldBounds.right; val b = oldBounds.bottom
        mutable.setBounds(0, 0, outW, outH)
        mutable.draw(Canvas(output))
        mutable.setBounds(l, t, r, b)
        return output
    }

    /**
     * The requested config passes through toSafeConfig here just as it does when the new bitmap is
     * created.
     */
    private fun hasConfig(bitmap: Bitmap, requestedConfig: Bitmap.Config): Boolean = bitmap.config == BitmapConfigs.toSafeConfig(requestedConfig)

    private fun isUnscaled(unscaled: Boolean, bitmap: Bitmap, owner: TargetSize, reporter: ScaleMode): Boolean {
        if (unscaled) return true
        val w = bitmap.width; val h = bitmap.height
        val containerW = if (SizeChecks.isOwnerValid(owner)) w else DrawableSizes.resolveDimension(owner.getWidthHint(), reporter)
        val containerH = if (SizeChecks.isOwnerValid(owner)) h else DrawableSizes.resolveDimension(owner.getHeightHint(), reporter)
        // This is an exact double comparison, so any scale other than exactly 1.0 forces a redraw.
        return ScaleCalculator.computeScale(w, h, containerW, containerH, reporter) == 1.0
    }
}

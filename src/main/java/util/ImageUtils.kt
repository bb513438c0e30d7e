/*
 * Provides bitmap helpers used with Glide image loading: a rounded-corner copy of a bitmap built
 * by drawing a mask and compositing the source through it, a request listener that stops a Lottie
 * animation when a load ends, and a Glide transformation that rounds only the bottom corners. The
 * members share no state, and each call creates its own Canvas and Paint.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

object ImageUtils {

    /**
     * Draws [source] into a new [w] x [h] bitmap with rounded corners.
     * Each square flag paints over its quadrant so that corner stays square.
     */
    @JvmStatic
    fun createRoundedBitmap(
        context: Context,
        source: Bitmap?,
        radius: Int,
        w: Int,
        h: Int,
        squareTopLeft: Boolean,
        squareTopRight: Boolean,
        squareBottomLeft: Boolean,
        squareBottomRight: Boolean
    ): Bitmap {
        // The output is always w x h. The source is drawn unscaled at the origin, so a source
        // larger than that is cropped.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val density = context.resources.displayMetrics.density
        val paint = Paint()
        val rectF = RectF(Rect(0, 0, w, h))
        // The radius is given in dp and scaled to pixels. For example, radius 8 at density 2.0
        // gives 16px corners.
        val displayDensity = radius * density
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -12434878
        // This rounded rectangle acts as the mask, and only pixels painted here receive the source
        // later.
        canvas.drawRoundRect(rectF, displayDensity, displayDensity, paint)
        // Filling a quadrant covers that corner's arc, so the corner stays square. For w=200 and
        // h=100, the top-left fill spans (0,0) to (100,50).
        if (squareTopLeft) {
            canvas.drawRect(0.0f, 0.0f, w / 2.0f, h / 2.0f, paint)
        }
        if (squareTopRight) {
            canvas.drawRect(w / 2.0f, 0.0f, w.toFloat(), h / 2.0f, paint)
        }
        if (squareBottomLeft) {
            canvas.drawRect(0.0f, h / 2.0f, w / 2.0f, h.toFloat(), paint)
        }
        if (squareBottomRight) {
            canvas.drawRect(w / 2.0f, h / 2.0f, w.toFloat(), h.toFloat(), paint)
        }
        // SRC_IN keeps source pixels only where the mask was painted, so this mode must be set
        // after all mask drawing and before the source is drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source!!, 0.0f, 0.0f, paint)
        return bitmap
    }

    @JvmStatic
    fun hideAnimationListener(lottieAnimationView: LottieAnimationView?): RequestListener<Drawable> {
        // Both callbacks return false, so Glide still delivers the drawable or the error to the
        // target. The listener only stops the animation.
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                hide(lottieAnimationView)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                hide(lottieAnimationView)
                return false
            }
        }
    }

    /**
     * A null view is ignored. The animation is cancelled before the visibility changes.
     */
    private fun hide(lottieAnimationView: LottieAnimationView?) {
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.visibility = 8
        }
    }

    /** Rounds the bottom corners of the image, inset by [margin]; the top corners stay square. */
    class RoundedCornersTransform(private val radius: Int, private val margin: Int) : Transformation<Bitmap> {

        /**
         * Uses the source bitmap's own size and ignores outWidth and outHeight. The output bitmap
         * comes from Glide's pool with the same config, falling back to RGB_565 when the config is
         * null.
         */
        override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
            val bitmap: Bitmap = resource.get()
            val width = bitmap.width
            val height = bitmap.height
            val config = bitmap.config ?: Bitmap.Config.RGB_565
            val bitmapPool: BitmapPool = Glide.get(context).bitmapPool
            val bitmap2 = bitmapPool.get(width, height, config)
            val canvas = Canvas(bitmap2)
            val paint = Paint()
            paint.isAntiAlias = true
            val tileMode = Shader.TileMode.CLAMP
            paint.shader = BitmapShader(bitmap, tileMode, tileMode)
            val f = margin.toFloat()
            // This draws the bottom band with rounded corners. For example, width 100, height 80,
            // margin 4 and radius 10 give a band from (4,56) to (96,76) with 10px corners.
            val rectF = RectF(f, height - f - radius * 2, width - f, height - f)
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
            // In the same example this rectangle spans (4,4) to (96,66). It overlaps the upper
            // half of the band and paints over its top corners, so only the two bottom corners
            // stay round. The margin strip around the edges gets no paint.
            canvas.drawRect(RectF(f, f, width - f, height - f - radius), paint)
            // The result is wrapped with the pool so Glide can return the bitmap to it when the
            // resource is released.
            return BitmapResource.obtain(bitmap2, bitmapPool)!!
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        }
    }
}

package com.moengage.inapp.internal.engine.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.model.Border
import java.security.MessageDigest

/**
 * @param border Border for applying the transformation to Image.
 * @param densityScale The Density of the screen.
 */
@Suppress("DEPRECATION")
internal class BorderTransformation(
    val border: Border?,
    private val densityScale: Float
) : BitmapTransformation() {
    /**
     * pool, outWidth and outHeight are not used. The result always has the input bitmap's size.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return addBorderToImage(toTransform, border, densityScale)
    }

    /**
     *  Updates the Image with the Border Strokes according to the Border Radius Passed.
     *
     *  @param bitmap Bitmap Transformed to be set with Border Strokes.
     *  @param border Border for applying the transformation to Image.
     *  @param densityScale The Density of the screen.
     *  @return Bitmap The Image with Border Strokes set.
     */
    private fun addBorderToImage(bitmap: Bitmap, border: Border?, densityScale: Float): Bitmap {
        val roundedCornerBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(roundedCornerBitmap)
        // Radius and width are scaled by density. Example: radius 8 at density 2.5 → 20 px. A null
        // border gives square corners and a zero-width stroke.
        val radius = border?.radius?.times(densityScale) ?: 0.0
        val borderWidth = border?.width?.times(densityScale) ?: 0.0
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // Starts from a fully transparent bitmap, so the corners outside the rounded rect stay
        // transparent.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        // SRC_IN keeps image pixels only where the white rounded rect was drawn, which clips the
        // corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        // A border without a colour draws a transparent stroke.
        paint.color = border?.color?.let { getColor(it) } ?: Color.TRANSPARENT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        return roundedCornerBitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val key = "${javaClass.name};${border?.radius};${border?.width};" +
            "${border?.color?.let { getColor(it) }};$densityScale"
        messageDigest.update(key.toByteArray(Charsets.UTF_8))
    }
}

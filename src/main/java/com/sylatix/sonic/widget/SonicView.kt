/*
 * Hosts one SVGImageView inside a FrameLayout, with a black or white backdrop set on that child.
 * The child stays invisible until onMeasure first sees a non-zero size that differs from the last
 * one, and then it is sized to MATCH_PARENT. Before that, onAttachedToWindow replaces wrap_content
 * sizes with fixed default dimensions. setSvg hands the picture straight to the child.
 */
package com.sylatix.sonic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.sylatix.sonic.androidsvg.SVGImageView

import o.SonicBackground
import o.SonicResources
import o.SVG

class SonicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val svgView: SVGImageView = SVGImageView(context)
    internal fun setSvg(svg: SVG) {
        svgView.setSVG(svg)
    }

    var background = SonicBackground.BLACK
        get() = field
        set(value) {
            // Any value other than BLACK colors the child white. This view's own background is not
            // touched.
            field = value
            if (value == SonicBackground.BLACK) {
                svgView.setBackgroundColor(Color.BLACK)
            } else {
                svgView.setBackgroundColor(Color.WHITE)
            }
        }

    init {
        // FrameLayout skips drawing by default; this turns it back on.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        context.obtainStyledAttributes(attrs, SonicResources.SonicViewStyleable.SonicView).apply {
            // The stored integer is used as an index into SonicBackground.values(). The default is
            // the current value's color field. Assigning through the property runs the setter, so
            // the child is colored here too.
            background = SonicBackground.values()[getInteger(
                SonicResources.SonicViewStyleable.SonicView_background,
                background.color
            )]
        }.also { it.recycle() }

        svgView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(svgView)
        svgView.visibility = View.INVISIBLE
    }

    /**
     * These store the last measured size, so fitSvgView runs only when that size changes.
     */
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyDefaultSize()
    }

    // This is needed because we need to set the size of the SVG view to match the parent view
    // (SonicView)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredWidth != 0 && measuredHeight != 0 &&
            (lastWidth != measuredWidth || lastHeight != measuredHeight)
        ) {
            lastWidth = measuredWidth
            lastHeight = measuredHeight
            fitSvgView()
            invalidate()
        }
    }

    // If the height or width of the SonicView is wrap_content, apply the default size
    private fun applyDefaultSize() {
        // If either dimension is wrap_content, both are replaced by the default dimensions.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = resources
                .getDimensionPixelSize(SonicResources.SonicViewDimens.HEIGHT)
            layoutParams.width = resources
                .getDimensionPixelSize(SonicResources.SonicViewDimens.WIDTH)
        }
    }

    // Make the SVG view fill the SonicView and show it
    private fun fitSvgView() {
        svgView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Once shown, the child is never hidden again by this view.
        if (svgView.visibility == View.INVISIBLE) {
            svgView.visibility = View.VISIBLE
        }
    }
}

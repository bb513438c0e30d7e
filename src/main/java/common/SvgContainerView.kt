/*
 * A FrameLayout holding one SvgImageView that shows an SVG document over a black or white
 * background set by the svgBackground attribute. The child stays invisible until a measure pass
 * yields a nonzero size different from the cached one. That pass gives the child match-parent
 * params and makes it visible. On attach, wrap-content dimensions are replaced with fixed sizes
 * from dimension resources.
 */
package common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class SvgContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val imageView: SvgImageView
    private var cachedWidth = 0
    private var cachedHeight = 0

    var backgroundType: SvgBackground = SvgBackground.BLACK
        /**
         * Java callers see this setter as setBackground; every assignment, including the one in
         * init, repaints the child.
         */
        @JvmName("setBackground")
        set(type) {
            field = type
            if (type == SvgBackground.BLACK)
                imageView.setBackgroundColor(Color.BLACK)
            else
                imageView.setBackgroundColor(Color.WHITE)
        }

    init {
        imageView = SvgImageView(context)
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        var a = context.obtainStyledAttributes(attrs, R.styleable.SvgContainerView)
        // The attribute's integer indexes SvgBackground.values(), falling back to the current
        // type's id when the attribute is absent.
        backgroundType = SvgBackground.values()[a.getInteger(R.styleable.SvgContainerView_svgBackground, backgroundType.id)]
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        a.recycle()
        addView(imageView)
        imageView.setVisibility(View.INVISIBLE)
    }

    internal fun setSvg(svg: SvgDocument) {
        imageView.setSVG(svg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adjustWrapContent()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Zero sizes and unchanged sizes are skipped; e.g. passes of 0x0, 300x200 and 300x200
        // update the layout and invalidate only once.
        if (measuredWidth != 0 && measuredHeight != 0) {
            if (cachedWidth != measuredWidth || cachedHeight != measuredHeight) {
                cachedWidth = measuredWidth
                cachedHeight = measuredHeight
                updateImageLayout()
                invalidate()
            }
        }
    }

    private fun adjustWrapContent() {
        // If either dimension wraps content, both dimensions are overwritten with the fixed
        // resource sizes.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.svg_container_height)
            layoutParams.width = resources.getDimensionPixelSize(
                R.dimen.svg_container_width
            )
        }
    }

    private fun updateImageLayout() {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.setLayoutParams(params)
        // Only the first real layout change shows the child; later calls just reset its params.
        if (imageView.getVisibility() == View.INVISIBLE)
            imageView.setVisibility(View.VISIBLE)
    }

}

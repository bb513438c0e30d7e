/*
 * A FrameLayout that carries an optional dimension callback, which starts as null. Its three
 * constructors only forward to FrameLayout's, so the view can be built in code or inflated from
 * XML.
 */
package com.mparticle.rokt

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class RoktEmbeddedView : FrameLayout {
    public var dimensionCallBack: RoktLayoutDimensionCallBack? = null

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

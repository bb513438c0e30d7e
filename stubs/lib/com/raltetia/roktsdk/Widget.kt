// Stand-in for com.raltetia.roktsdk.Widget (Rokt SDK embedded placeholder view, not served): the
// view a partner passes to execute for an embedded placement. The in-tree callers that compile
// only hold it by WeakReference, so it is a plain FrameLayout.
package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle)

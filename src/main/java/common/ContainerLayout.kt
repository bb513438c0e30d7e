package common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical list of rows that a customize view fills from code (one row per modifier).
 */
open class ContainerLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
    }
}

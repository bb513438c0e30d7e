package common

import com.dunkinbrands.otgo.R

/**
 * Attribute arrays the app's custom views read from their layout attributes.
 */
object StyleableArrays {

    object Styleable {
        /** The form field attributes: error enabled, helper text and the leading icon (index 2). */
        @JvmField
        val formFieldAttrs: IntArray = R.styleable.FormFieldEditText
    }
}

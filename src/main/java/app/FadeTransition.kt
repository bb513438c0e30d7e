/*
 * Combines the target's placeholder with the load result's drawable and scale mode into a
 * FadeDrawable, then hands it to the target's success or error callback according to the result's
 * type.
 */
package app

import common.LoadResult

import coil.request.SuccessResult

class FadeTransition : ImageTransition {
    private lateinit var placeholder: ImageTarget
    private lateinit var result: LoadResult
    private var sizeValue = 0
    private var enabledValue = false

    val size get() = sizeValue
    val enabled get() = enabledValue

    override fun transition() {
        val placeholderDrawable = placeholder.getPlaceholder()
        val drawable = result.getDrawable()
        val sizeResolver = result.getRequest().getScaleMode()
        val myInt = size
        // For a SuccessResult this is the negation of e1(), and true if e1() gives null; for any
        // other result it is true.
        val isSampled = (result as? SuccessResult)?.e1()?.not() ?: true
        val myBool = enabled
        val q = FadeDrawable(
            placeholderDrawable,
            drawable,
            sizeResolver,
            myInt,
            isSampled,
            myBool,
        )
        // A result that is neither type gets no callback.
        when (result) {
            is SuccessResult -> placeholder.onSuccess(q)
            is FailedResult -> placeholder.onError(q)
        }
    }
}

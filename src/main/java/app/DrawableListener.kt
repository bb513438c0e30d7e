/*
 * Adapts three caller-supplied lambdas into an ImageLoadTarget: each of onStart, onError and
 * onSuccess passes its drawable straight to the lambda for that event, and the class keeps no
 * other state.
 */
package app

import o.ImageLoadTarget

/** Forwards each drawable callback to the matching lambda. */
public class DrawableListener
public constructor(
private val startCallback: (android.graphics.drawable.Drawable) -> Unit,
private val errorCallback: (android.graphics.drawable.Drawable) -> Unit,
private val successCallback: (android.graphics.drawable.Drawable) -> Unit,
) : ImageLoadTarget {

    override fun onStart(drawable: android.graphics.drawable.Drawable) {
        startCallback.invoke(drawable)
    }

    override fun onError(drawable: android.graphics.drawable.Drawable) {
        errorCallback.invoke(drawable)
    }

    override fun onSuccess(drawable: android.graphics.drawable.Drawable) {
        successCallback.invoke(drawable)
    }
}

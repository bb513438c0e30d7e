/*
 * Builds an OpenUrlInternal effect for a URL and id; its close callback reports the URL, its
 * failure callback reports the id and error, both with shouldProgress.
 */
package com.raltetia.roktux.viewmodel.layout

class OpenUrlInternalEffect(private val url: String, private val id: String, private val model: LayoutViewModel, private val shouldProgress: Boolean) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.OpenUrlInternal(
            url,
            id,
            InternalUrlClosedCallback(model, shouldProgress),
            InternalUrlFailureCallback(model, id, shouldProgress),
        )
    }
}

/*
 * Builds an OpenUrlExternal effect for a URL and id; its close callback reports the URL, its
 * failure callback reports the id and error, both with shouldProgress.
 */
package com.raltetia.roktux.viewmodel.layout

class OpenUrlExternalEffect(private val url: String, private val id: String, private val model: LayoutViewModel, private val shouldProgress: Boolean) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.OpenUrlExternal(
            url,
            id,
            ExternalUrlClosedCallback(model, shouldProgress),
            ExternalUrlFailureCallback(model, id, shouldProgress),
        )
    }
}

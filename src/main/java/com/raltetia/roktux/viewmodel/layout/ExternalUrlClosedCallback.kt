/*
 * Invoked when an externally opened URL closes; forwards that URL and shouldProgress to
 * onUrlClosed.
 */
package com.raltetia.roktux.viewmodel.layout

class ExternalUrlClosedCallback(private val model: LayoutViewModel, private val shouldProgress: Boolean) : (String) -> Unit {
    override fun invoke(url: String) {
        model.onUrlClosed(url, shouldProgress)
    }
}

/*
 * On an internal URL failure, first reports the stored id, not the failed URL, as closed with
 * shouldProgress, then passes the error on.
 */
package com.raltetia.roktux.viewmodel.layout

class InternalUrlFailureCallback(private val model: LayoutViewModel, private val id: String, private val shouldProgress: Boolean) : (String, Throwable) -> Unit {
    override fun invoke(url: String, error: Throwable) {
        model.onUrlClosed(id, shouldProgress)
        model.handleError(error)
    }
}

/*
 * Callbacks a widget screen implements to refresh, report success or errors, and hide progress.
 */
package com.quadadex.sdk.reorderWidget.interfaces

interface HandleActionInterface {
    fun refreshWidget()
    fun showSuccess()
    fun showError(title: String, detail: String? = null)
    fun hideProgressBar(message : String)
}

/*
 * Callback for when items have been added and the order-total request succeeds or fails.
 */
package com.quadadex.sdk.reorderWidget.interfaces

interface AddItemsTaskInterface {
    fun onPostExecute()
    fun onError(throwable: Throwable)
}

/*
 * Models a screen's state as empty, loading, failed with a throwable, or holding a typed model.
 */
package com.raltetia.core.ui

sealed interface BaseViewState<out T> {
    object Empty : BaseViewState<Nothing>
    object Loading : BaseViewState<Nothing>
    data class Error(val throwable: Throwable) : BaseViewState<Nothing>
    data class Success<out T>(val model: T) : BaseViewState<T>
}

/*
 * Holds either Success data or an Error's Throwable; out variance lets Error fit any Result.
 */
package com.raltetia.core

sealed interface Result<out T> {
    data class Success<out T>(val data: T) : Result<T>
    data class Error(val exception: Throwable) : Result<Nothing>
}

/*
 * Adapts a plain function into a LiveData Observer and forwards every change to it.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit): Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Kept consistent with equals, so wrappers of one function share a hash and can stand in for
     * each other wherever observers are compared by equality.
     */
    override fun hashCode(): Int = function.hashCode()

}

/*
 * Adapts a Kotlin function into a lifecycle Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.lifecycle.Observer
import o.FunctionAdapter

internal class HomeActivityObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}

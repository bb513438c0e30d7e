/*
 * Adapts a Kotlin function to a lifecycle Observer and forwards each value to it. Equality and
 * hash come from the wrapped function, so two adapters around the same function compare equal.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PerksFragmentObserver(private val column: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        column.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = column

    /**
     * Matches any Observer that is also a FunctionAdapter, not just this class, when both wrap
     * equal functions.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to it.
 * Equality and hash rest on the wrapped function, so two such observers around one function count
 * as the same.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.Observer

import o.UnaryKotlinFunction
import kotlin.Function as getSpaceBetweenannotations
import o.FunctionAdapter as setUnconsumedInsets

internal class BadgeDetailsDialogObserver(
    private val function: UnaryKotlinFunction<Any?, Unit>,
) : Observer<Any?>, setUnconsumedInsets {

    override val functionDelegate: getSpaceBetweenannotations<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is setUnconsumedInsets && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

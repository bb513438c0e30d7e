/*
 * Adapts a Kotlin function to the LiveData Observer interface and passes each changed value
 * straight to it. Equality and hash code follow the wrapped function, so a new wrapper around the
 * same function matches one already registered.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData [Observer].
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

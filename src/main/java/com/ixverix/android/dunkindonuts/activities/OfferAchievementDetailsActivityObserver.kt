/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hashCode delegate to the wrapped
 * lambda, so two wrappers around the same lambda compare equal with any Observer that is also a
 * FunctionAdapter.
 */
package com.ixverix.android.dunkindonuts.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OfferAchievementDetailsActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(
        value: Any?,
    ) {
        function(
            value,
        )
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && this.getFunctionDelegate() == (other as? FunctionAdapter)?.getFunctionDelegate()

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}

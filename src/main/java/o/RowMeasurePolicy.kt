/*
 * Base for coroutine dispatchers whose toString reports Dispatchers.Main or
 * Dispatchers.Main.immediate when this is one of them, and otherwise joins two paddingqDBjuR0
 * values for this with an @.
 */
package o

import kotlinx.coroutines.Dispatchers

abstract class RowMeasurePolicy : absolutePaddingqDBjuR0() {

    override fun toString(): String = onTransact() ?: "${paddingqDBjuR0.onTransact(this)}@${paddingqDBjuR0.identityHashHex(this)}"

    abstract fun asInterface(): RowMeasurePolicy

    override fun limitedParallelism(parallelism: Int, name: String?): absolutePaddingqDBjuR0 {
        asPaddingValues.INotificationSideChannel(parallelism)
        return asPaddingValues.asBinder(this, name)
    }

    protected fun onTransact(): String? {
        val main = Dispatchers.Main
        if (this === main) {
            return "Dispatchers.Main"
        }
        // Getting the immediate form may throw UnsupportedOperationException; that case counts as
        // no match, so toString still returns instead of failing.
        val immediate = try {
            main.asInterface()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) {
            return "Dispatchers.Main.immediate"
        }
        return null
    }

}

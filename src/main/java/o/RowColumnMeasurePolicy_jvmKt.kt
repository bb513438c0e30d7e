/*
 * Wraps a throwable handler so repeated or concurrent onTransact calls reach it once, via
 * compare-and-set of a volatile int from 0 to 1.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class RowColumnMeasurePolicy_jvmKt(
    private val handler: UnaryKotlinFunction<Throwable?, Unit>
) : createRowConstraints() {
    @Volatile
    private var `_invoked$volatile`: Int = 0

    override fun onTransact(e: Throwable?) {
        // The handler runs at most once.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(e)
        }
    }

    override fun asBinder(): Boolean = true

    private companion object {
        /**
         * The string must equal the field's JVM name, or newUpdater fails when the class is first
         * loaded.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<RowColumnMeasurePolicy_jvmKt> =
            AtomicIntegerFieldUpdater.newUpdater(RowColumnMeasurePolicy_jvmKt::class.java, "_invoked\$volatile")
    }
}

/*
 * Builds the UtcOffset format from ImeNestedGroupApplier, and serves as imeNestedTarget's lazy
 * initializer.
 */
package o

import kotlinx.datetime.UtcOffset

internal object ImeNestedTargetProvider : () -> ImeTarget {

    override fun invoke(): ImeTarget {
        return UtcOffset.Format(ImeNestedGroupApplier)
    }
}

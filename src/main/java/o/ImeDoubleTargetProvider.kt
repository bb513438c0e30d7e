/*
 * Builds the UtcOffset format from ImeDoubleSpaceApplier, and serves as imeDoubleTarget's lazy
 * initializer.
 */
package o

import kotlinx.datetime.UtcOffset

internal object ImeDoubleTargetProvider : () -> ImeTarget {

    override fun invoke(): ImeTarget {
        return UtcOffset.Format(ImeDoubleSpaceApplier)
    }
}

/*
 * Builds the UtcOffset format from ImeSpaceGroupApplier, and serves as imeSpaceTarget's lazy
 * initializer.
 */
package o

import kotlinx.datetime.UtcOffset

internal object ImeSpaceTargetProvider : () -> ImeTarget {

    override fun invoke(): ImeTarget {
        return UtcOffset.Format(ImeSpaceGroupApplier)
    }
}

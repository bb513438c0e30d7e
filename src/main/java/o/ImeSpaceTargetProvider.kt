package o

/**
 * Passed to lazy, so invoke runs at most once for imeSpaceTarget.
 */
internal object ImeSpaceTargetProvider : () -> ImeTarget {

    override fun invoke(): ImeTarget {
        return ImeTarget.Companion.create(ImeSpaceGroupApplier)
    }
}

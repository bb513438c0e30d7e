package o

internal object ImeNestedTargetProvider : () -> ImeTarget {

    /**
     * Runs once, on first read of imeNestedTarget, through lazy.
     */
    override fun invoke(): ImeTarget {
        return ImeTarget.Companion.create(ImeNestedGroupApplier)
    }
}

package o

internal object ImeDoubleTargetProvider : () -> ImeTarget {

    /**
     * Unlike the other targets, its applier has no tag or nested blocks.
     */
    override fun invoke(): ImeTarget {
        return ImeTarget.Companion.create(ImeDoubleSpaceApplier)
    }
}

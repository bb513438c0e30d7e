package o

internal object ImeNestedGroupApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Same shape as ImeSpaceGroupApplier, but the primary chain adds colon separators.
        SemanticsModifiers.applyToAll(
            receiver,
            ImeZSpaceApplier,
            primary = ImeSpaceNamedApplier
        )
    }
}

package o

internal object ImeSpaceGroupApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Root of the chain handed to ImeTarget.create for imeSpaceTarget.
        SemanticsModifiers.applyToAll(receiver, ImeSpaceZApplier, primary = ImeSpaceMarker)
    }
}

package o

internal object ImeSpaceStartApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Title is set before the nested trailing block is applied.
        receiver.setPropertyTitle()
        SemanticsModifiers.applyTo(receiver, block = ImeSpaceTrailingApplier)
    }
}

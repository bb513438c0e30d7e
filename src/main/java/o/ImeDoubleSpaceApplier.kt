package o

internal object ImeDoubleSpaceApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Same two setters as the space chain, but flat and without separators.
        receiver.setPropertyTitle()
        receiver.setPropertyWithNull()
    }
}

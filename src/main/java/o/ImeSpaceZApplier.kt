package o

internal object ImeSpaceZApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Identical to ImeZSpaceApplier, so changing one leaves the other target unchanged.
        receiver.putString("z")
    }
}

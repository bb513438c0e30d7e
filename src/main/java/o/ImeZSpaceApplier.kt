package o

internal object ImeZSpaceApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Non-primary block for imeNestedTarget; writes the same string as ImeSpaceZApplier.
        receiver.putString("z")
    }
}

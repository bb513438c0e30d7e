package o

internal object ImeSpaceTrailingApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Set here, before the nested ImeSpaceLeadingApplier step runs.
        receiver.setPropertyWithNull()
        SemanticsModifiers.applyTo(receiver, block = ImeSpaceLeadingApplier)
    }
}

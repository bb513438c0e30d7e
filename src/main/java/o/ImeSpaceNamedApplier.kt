package o

internal object ImeSpaceNamedApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Same tag as ImeSpaceMarker, but leads into the colon-separated chain.
        SemanticsModifiers.applyWithTag(receiver, "Z", ImeColonSpaceApplier)
    }
}

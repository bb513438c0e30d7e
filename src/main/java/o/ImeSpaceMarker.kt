package o

internal object ImeSpaceMarker : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Hands the receiver to ImeSpaceStartApplier under the tag "Z".
        SemanticsModifiers.applyWithTag(receiver, "Z", ImeSpaceStartApplier)
    }
}

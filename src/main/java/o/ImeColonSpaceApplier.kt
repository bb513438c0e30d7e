package o

internal object ImeColonSpaceApplier : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setPropertyTitle()
        // Call order fixes output order: title, ':', null-property, then trailer.
        SemanticsModifiers.addSeparator(receiver, ':')
        receiver.setPropertyWithNull()
        SemanticsModifiers.applyTo(receiver, block = ImeColonSpaceTrailer)
    }
}

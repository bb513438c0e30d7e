package o

internal object ImeColonSpaceTrailer : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Second ':' comes before the final property, mirroring the first separator.
        SemanticsModifiers.addSeparator(receiver, ':')
        receiver.setProperty()
    }
}

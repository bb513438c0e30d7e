package o

internal object ImeSpaceLeadingApplier : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Last step of the imeSpaceTarget chain; applies nothing further.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setProperty()
    }
}

package app

/** Told when a card to reload is chosen in the payment list, and when the list is ready. */
interface ReloadCardListener {
    fun onSelectedReloadCard(card: String)
    fun onReady(show: Boolean)
}

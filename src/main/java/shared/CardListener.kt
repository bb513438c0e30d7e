package shared

/** Asked to start adding a new payment card. */
interface CardListener {
    fun addCard()
}

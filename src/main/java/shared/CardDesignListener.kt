package shared

/** Told when a card design is being chosen; passes the modal's previous title and button text. */
interface CardDesignListener {
    fun onSelectDesign(previousTitle: String?, previousButtonText: String?)
}

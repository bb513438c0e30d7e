package o

/**
 * Listener for the more button. The callback carries no arguments.
 */
interface MoreButtonListener {
    fun onMoreButtonClicked()
}

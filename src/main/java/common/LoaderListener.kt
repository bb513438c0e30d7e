package common

/**
 * Host of a screen that shows its own loader over the page while another screen (adding a card)
 * is open; told to hide it when that screen has returned.
 */
interface LoaderListener {
    fun hideLoader()
}

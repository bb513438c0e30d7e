package core

/**
 * The header of a modal: its title, whether it shows its title and close button, and closing it.
 */
open class ModalHeader {

    open fun getTitle(): String = ""

    open fun isTitleVisible(): Boolean = true

    open fun isCloseButtonVisible(): Boolean = true

    open fun dismissComponent() {
    }
}

package common

/**
 * The actions of a sheet's header: its title, its left button, and clearing its choices.
 */
open class HeaderClickHandler {

    open fun getTitle(): String = ""

    open fun leftButtonClick() {
    }

    open fun clearSelectedValues() {
    }
}

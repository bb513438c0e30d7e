package common

/**
 * The actions of a screen's header: its title, its left button, and closing it.
 */
open class HeaderActionsBase {

    open fun getTitle(): String = ""

    open fun dismissComponent() {
    }

    open fun leftButtonClick() {
    }
}

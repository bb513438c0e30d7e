package core

/**
 * The actions of a screen's toolbar: its title, its left button, its search button and closing
 * it.
 */
open class ToolbarActions {

    open fun getTitle(): String = ""

    open fun leftButtonClick() {
    }

    open fun searchBtnClick() {
    }

    open fun dismissComponent() {
    }
}

package core

/**
 * The actions of a screen's toolbar (the menu info header): its title, its left button, its
 * search button and closing it.
 */
open class ToolbarActions : o.MenuInfoPresenter {

    override fun getTitle(): String = ""

    override fun leftButtonClick() {
    }

    override fun searchBtnClick() {
    }

    override fun dismissComponent() {
    }
}

package common

/**
 * The actions of a screen with a header and a main (call to action) button: the header's title and
 * left button, and the button's click.
 */
open class ScreenActionHandler : HeaderActionsBase() {

    open fun onCTAClick() {
    }
}

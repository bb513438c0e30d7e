package common

/** Told when the right button of the checkout bottom bar is pressed. */
interface BottomBarListener {
    fun onBottomBarRightClicked()
}

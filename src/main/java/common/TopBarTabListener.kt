package common

/**
 * Taps on the tabs of a screen's top bar, by tab index.
 */
interface TopBarTabListener {
    fun onTabClicked(index: Int)
}

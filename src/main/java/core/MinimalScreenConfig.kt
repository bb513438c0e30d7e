/*
 * Base screen configuration whose back, close, done and title visibility checks default to false
 * unless overridden.
 */
package core

abstract class MinimalScreenConfig : ScreenConfig() {
    open fun isBackButtonVisible():kotlin.Boolean {
        return false
    }

    open fun isCloseButtonVisible():kotlin.Boolean {
        return false
    }

    open fun isDoneButtonVisible():kotlin.Boolean {
        return false
    }

    open fun isTitleVisible():kotlin.Boolean {
        return false
    }
}

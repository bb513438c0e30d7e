/*
 * Callback interface for closing an in-app message pager and reporting a background color.
 */
package app

interface InAppMessagePagerListener {
    fun onInAppMessagePagerCloser()

    fun onColorReceived(backgroundColor: Int)
}

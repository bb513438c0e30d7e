/*
 * Callback told whether the previous pop-up has become visible or hidden.
 */
package app

interface PreviousPopUpListener {

    fun onPreviousPopUpVisible(visible: Boolean)

}

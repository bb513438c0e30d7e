/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package o

interface ContinueOrderListener {
    fun onContinueOrderClicked()
}

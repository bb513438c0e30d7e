/*
 * Forwards item processing, suspending or with optional text, to ItemActions.
 */
package app

object ItemProcessing {

    suspend fun awaitProcess(position: Item) {
        ItemActions.awaitProcess(position)
    }

    fun processWithText(position: Item, text: String?) {
        ItemActions.processWithText(position, text)
    }

}

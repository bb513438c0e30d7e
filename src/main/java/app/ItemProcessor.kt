/*
 * Passes an item on to ItemActions.process without other work.
 */
package app

object ItemProcessor
{
    fun process(liveData: Item) {
        ItemActions.process(liveData)
    }
}

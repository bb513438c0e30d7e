/*
 * Callback signalled on a store change; it carries no store data.
 */
package app

public interface StoreChangeListener {
    fun onStoreChange()
}

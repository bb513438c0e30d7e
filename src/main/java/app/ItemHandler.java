/*
 * Callback that receives one `Item` for the handler to process.
 */
package app;

public interface ItemHandler<T> {
    void handle(Item<T> item);
}

package app;

/**
 * An item that can be removed; RemovedEntry records one that was.
 */
public interface RemovableItem {
}

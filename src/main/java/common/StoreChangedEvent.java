package common;

/**
 * Posted when the selected store has changed.
 */
public class StoreChangedEvent {
}

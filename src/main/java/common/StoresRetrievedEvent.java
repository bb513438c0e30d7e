package common;

/**
 * Posted when the store list has been loaded.
 */
public class StoresRetrievedEvent {
}

package common;

/**
 * Posted when the in-app messages have been loaded.
 */
public class InAppMessagesLoadedEvent {
}

package common;

/**
 * Posted when the menu has been loaded.
 */
public class MenuRetrievedEvent {
}

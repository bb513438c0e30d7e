package common;

/**
 * Posted when the menu could not be loaded.
 */
public class MenuErrorEvent {
}

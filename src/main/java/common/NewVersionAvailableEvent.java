package common;

/**
 * Posted when the app settings report a newer, optional version.
 */
public class NewVersionAvailableEvent {
}

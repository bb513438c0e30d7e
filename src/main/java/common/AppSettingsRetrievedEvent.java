package common;

/**
 * Posted when the app settings have been loaded.
 */
public class AppSettingsRetrievedEvent {
}

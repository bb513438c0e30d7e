package o;

/**
 * Marks a notification preference as the settings service sends it.
 */
public interface NotificationPreference {
}

package o;

/**
 * Posted when a request could not be made because the device is offline.
 */
public class OfflineEvent {
}

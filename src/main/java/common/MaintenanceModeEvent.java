package common;

/**
 * Posted when the app settings report that the backend is in maintenance.
 */
public class MaintenanceModeEvent {
}

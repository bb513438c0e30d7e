package core;

/**
 * Posted when the user opted in to push notifications.
 */
public class OptInPushNotificationEvent {
}

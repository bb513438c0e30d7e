package common;

/**
 * Posted when the home screen is refreshed by pulling it down.
 */
public class HomeRefreshEvent {
}

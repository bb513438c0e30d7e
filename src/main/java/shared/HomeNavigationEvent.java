package shared;

/**
 * Posted when the app moves back to the home tab.
 */
public class HomeNavigationEvent {
}

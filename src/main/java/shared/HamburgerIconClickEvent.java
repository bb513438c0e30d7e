package shared;

/**
 * Posted when the side-menu icon has been tapped.
 */
public class HamburgerIconClickEvent {
}

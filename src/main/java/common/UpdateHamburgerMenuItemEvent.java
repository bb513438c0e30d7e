package common;

/**
 * Posted when the entries of the side menu must be updated.
 */
public class UpdateHamburgerMenuItemEvent {
}

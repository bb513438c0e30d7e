package common;

/**
 * Posted when the app moves to a product page of the national menu.
 */
public class NationalPDPNavigationEvent {
}

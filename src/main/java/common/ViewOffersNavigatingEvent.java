package common;

/**
 * Posted when the app moves to the offers screen.
 */
public class ViewOffersNavigatingEvent {
}

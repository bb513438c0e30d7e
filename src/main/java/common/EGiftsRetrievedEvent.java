package common;

/**
 * Posted when the member's eGifts have been loaded.
 */
public class EGiftsRetrievedEvent {
}

package common;

/**
 * Posted when loading the member's eGifts failed.
 */
public class EGiftsRetrievalFailedEvent {
}

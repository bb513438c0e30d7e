package common;

/**
 * Posted when the recommendation engine failed.
 */
public class KiboErrorEvent {
}

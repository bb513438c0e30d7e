package common;

/**
 * Posted when the user opted in to a program or offer.
 */
public class OptInEvent {
}

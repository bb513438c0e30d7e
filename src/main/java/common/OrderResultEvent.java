package common;

/**
 * Posted when an order flow started from the home screen has ended.
 */
public class OrderResultEvent {
}

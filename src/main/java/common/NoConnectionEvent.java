package common;

/**
 * Posted on the screen's bus when a request of the order flow failed for want of a connection.
 */
public class NoConnectionEvent {
}

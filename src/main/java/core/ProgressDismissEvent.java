package core;

/**
 * Posted on the event bus when an order step has finished and any progress shown for it may be
 * dismissed.
 */
public class ProgressDismissEvent {
}

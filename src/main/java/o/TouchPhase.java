package o;

/**
 * Phase of a touch being tracked (see {@link TouchTrackingState}).
 */
public enum TouchPhase {
    WAITING_FOR_TOUCHES
}

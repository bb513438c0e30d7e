package o;

/**
 * Status of the touch processing (see {@link TouchTrackingState}).
 */
public enum ProcessStatus {
    READY
}

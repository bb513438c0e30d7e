package o;

/**
 * Marker for a holder of a pending suspend callback (see PendingContinuation).
 */
public interface PendingCallbackHolder {
}

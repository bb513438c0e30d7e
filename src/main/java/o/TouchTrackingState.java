/*
 * Holds mutable touch-tracking data: a phase that starts at WAITING_FOR_TOUCHES and an initially
 * empty raw map.
 */
package o;

import java.util.HashMap;

public final class TouchTrackingState {
    public TouchPhase state;
    public final HashMap map;

    public TouchTrackingState() {
        ProcessStatus initialStatus = ProcessStatus.READY;
        state = TouchPhase.WAITING_FOR_TOUCHES;
        map = new HashMap<>();
    }
}

/*
 * Holds three shared StateMarker sentinels, each built once in the static initializer from a
 * label: NULL, UNINITIALIZED and DONE.
 */
package o;

public final class AnimationStates
{
    public static final StateMarker NULL_STATE;
    public static final StateMarker UNINITIALIZED_STATE;
    public static final StateMarker DONE_STATE;
    
    static {
        NULL_STATE = new StateMarker("NULL");
        UNINITIALIZED_STATE = new StateMarker("UNINITIALIZED");
        DONE_STATE = new StateMarker("DONE");
    }
}

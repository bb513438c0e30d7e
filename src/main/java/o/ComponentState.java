/*
 * Closed set of three named component states; the private constructor keeps these constants the
 * only instances, so they can be compared with ==.
 */
package o;

public final class ComponentState {
    public static final ComponentState ENABLED    = new ComponentState("ENABLED");
    public static final ComponentState DISABLED   = new ComponentState("DISABLED");
    public static final ComponentState DESTROYED  = new ComponentState("DESTROYED");

    private final String label;
    private ComponentState(String l) { label = l; }
    @Override public String toString() { return label; }
}

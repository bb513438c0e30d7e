package o;

/**
 * The state bound to {@link TabsBinding}.
 */
public interface TabsState {
}

package o;

/**
 * Base of the state objects that a state holder hands out through state().
 */
public abstract class StateBase {
}

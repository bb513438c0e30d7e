package app;

/**
 * Common supertype of the view states (for example a button's enabled, pressed and visible flags).
 */
public abstract class BaseState {
}

/*
 * Abstract type with a single boolean query, isEnabled, left to subclasses.
 */
package o;

public abstract class StateRemovedCheck {
    public abstract boolean isEnabled();
}

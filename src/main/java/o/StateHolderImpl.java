/*
 * Abstract StateBase subtype with no members of its own; AbstractStateHolder.stateImpl() returns
 * it.
 */
package o;

public abstract class StateHolderImpl extends StateBase {
}

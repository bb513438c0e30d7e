/*
 * Declares no members of its own; implementing it means implementing BaseContract.
 */
package app;

public interface DerivedContract extends BaseContract {
}

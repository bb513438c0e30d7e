/*
 * Router type that takes on RouteLookup's contract and adds no members.
 */
package app;

public interface Router extends RouteLookup {
}

/*
 * Declares a lookup that findRoute answers with a Route for a given string.
 */
package app;

public interface RouteLookup {
    Route findRoute(String str);
}

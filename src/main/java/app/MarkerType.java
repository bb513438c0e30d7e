/*
 * Empty interface with no members, used only to mark implementing types.
 */
package app;

public interface MarkerType {}

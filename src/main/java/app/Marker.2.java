package app;

/**
 * Empty interface; implementing it adds no members to a type.
 */
public interface Marker {}

package app;

/**
 * Final class with no members. It carries no state.
 */
public final class Marker {}

package app;

/**
 * Declares no members of its own.
 */
public final class EmptyMarker {
}

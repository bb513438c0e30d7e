package app;

/**
 * Has no fields or methods. Only the type itself can be used.
 */
public final class EmptyMarker {
}

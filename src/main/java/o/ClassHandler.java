package o;

/** The handler a ClassLookup gives for a class it supports. */
public interface ClassHandler {
}

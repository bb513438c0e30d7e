package o;

/**
 * Provides one object (the context) untyped, for generic callers.
 */
public interface ObjectProvider {
    Object getContextObject();
}

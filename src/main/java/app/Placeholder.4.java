package app;

/**
 * Declares no members or constructor, so only the implicit default constructor exists.
 */
public final class Placeholder {
}

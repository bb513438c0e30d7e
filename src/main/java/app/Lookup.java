package app;

/**
 * Adds no members of its own to InterpolatorSource.
 */
public interface Lookup extends InterpolatorSource {
}

package app

/**
 * Marks a range type of the app's own (no members).
 */
public interface RangeMarker

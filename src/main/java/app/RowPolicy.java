package app;

/**
 * Policy for laying out rows, supplied by a RowMeasureProvider.
 */
public interface RowPolicy {
}

/*
 * Contract exposing a RowPolicy and a flag that tells callers whether to wrap.
 */
package app;

public interface RowMeasureProvider {
    RowPolicy getRowPolicy();

    boolean shouldWrap();
}

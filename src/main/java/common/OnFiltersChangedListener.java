package common;

/**
 * Told when the selected search filters change.
 */
public interface OnFiltersChangedListener {
}

package o;

/**
 * Told when a header expands or collapses.
 */
public interface OnExpandedListener {
    void onExpandedChanged(boolean expanded);
}

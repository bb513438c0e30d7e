package o;

/**
 * Implemented by the home screen, which lays out the toolbar it shows.
 */
public interface ToolbarLayoutParams {
}

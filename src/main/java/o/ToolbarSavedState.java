package o;

/**
 * Implemented by the home screen, which keeps the toolbar's state over a configuration change.
 */
public interface ToolbarSavedState {
}

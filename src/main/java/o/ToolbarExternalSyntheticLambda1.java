package o;

/**
 * Implemented by the home screen, which takes the toolbar's navigation clicks.
 */
public interface ToolbarExternalSyntheticLambda1 {
}

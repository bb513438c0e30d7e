package common;

/**
 * Implemented by the screens that own a toolbar.
 */
public interface ToolbarHost {
}

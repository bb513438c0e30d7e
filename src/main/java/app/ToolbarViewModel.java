package app;

/**
 * View model bound to a toolbar (the view-model variable of ToolbarBinding).
 */
public interface ToolbarViewModel {
}

package app;

/**
 * View model bound to the toggle rows (the view-model variable of ToggleRowsBinding).
 */
public interface ToggleRowsViewModel {
}

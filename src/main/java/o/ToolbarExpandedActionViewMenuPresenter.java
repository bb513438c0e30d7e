package o;

/**
 * Implemented by the home screen: it hosts the toolbar's expanded action views.
 */
public interface ToolbarExpandedActionViewMenuPresenter {
}

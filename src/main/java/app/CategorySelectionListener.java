package app;

/**
 * Called when a menu category tile is chosen: the category, where its tiles were shown, and its position.
 */
public interface CategorySelectionListener {
    void onCategorySelection(MenuCategory session, common.MenuSelection.Source serviceCategory, int selectNumber);
}

package app;

/**
 * Called when a service category is chosen within a category session.
 */
public interface CategorySelectionListener {
    void onCategorySelection(CategorySession session, ServiceCategories.Category serviceCategory, int selectNumber);
}

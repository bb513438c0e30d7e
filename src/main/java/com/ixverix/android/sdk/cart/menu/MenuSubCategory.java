package com.ixverix.android.sdk.cart.menu;

import java.util.List;

/**
 * Subcategory of a menu that holds its own menu items. Equality rests on subCategoryId alone.
 */
public class MenuSubCategory {
    private String subCategoryId;
    private String displayName;
    private String subCategoryTemplate;
    private List<MenuItem> menuItems;
    private String description;

    /**
     * Equal when both are MenuSubCategories and the other's subCategoryId is non-null and identical.
     *
     * @param o The other object.
     * @return true or false
     */
    @Override public boolean equals(Object o) {
        // Display name, template, description and items are ignored when comparing.
        if (o instanceof MenuSubCategory) {
            MenuSubCategory subCategory = (MenuSubCategory)o;
            return subCategory.getSubCategoryId() != null && subCategory.getSubCategoryId().equals(getSubCategoryId());
        }

        return false;
    }

    @Override public int hashCode() {
        return subCategoryId != null ? subCategoryId.hashCode() : 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The subcategory id, the key the new-badge settings use. */
    public String getId() {
        return subCategoryId;
    }

    /** Set from the new-badge settings each time the menu loads; never serialized. */
    private transient boolean showNewBadge;

    public boolean isShowNewBadge() {
        return showNewBadge;
    }

    public void setShowNewBadge(boolean showNewBadge) {
        this.showNewBadge = showNewBadge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryTemplate(String subCategoryTemplate) {
        this.subCategoryTemplate = subCategoryTemplate;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    /** The title the menu screens and deep links know the sub-category by: its display name. */
    public String getTitle() {
        return displayName;
    }

    /** Same as {@link #getMenuItems()}. */
    public List<MenuItem> getItems() {
        return menuItems;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryTemplate() {
        return subCategoryTemplate;
    }
}

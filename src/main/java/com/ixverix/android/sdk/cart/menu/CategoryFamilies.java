/*
 * Holds one category family: its display name, a template string and the MenuCategory list, all
 * null until set. The list is stored and returned as given, so callers share one list instance.
 */
package com.ixverix.android.sdk.cart.menu;

import java.util.List;

public class CategoryFamilies {
    private List<MenuCategory> categories;

    private String categoryFamilyTemplate;

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setCategories(List<MenuCategory> categories) {
        this.categories = categories;
    }

    public String getCategoryFamilyTemplate() {
        return categoryFamilyTemplate;
    }

    public void setCategoryFamilyTemplate(String categoryFamilyTemplate) {
        this.categoryFamilyTemplate = categoryFamilyTemplate;
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}

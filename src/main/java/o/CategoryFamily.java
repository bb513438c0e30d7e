/*
 * Gson model for a category family whose template name, list of menu categories and display name
 * are filled from the matching JSON keys. Only the template name and the categories have getters.
 */
package o;

import app.MenuCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryFamily {
    @SerializedName("categoryFamilyTemplate")
    private String categoryFamilyTemplate;

    @SerializedName("categories")
    private List<MenuCategory> categories;

    @SerializedName("displayName")
    private String displayName;

    public String getCategoryFamilyTemplate() {
        return categoryFamilyTemplate;
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }
}

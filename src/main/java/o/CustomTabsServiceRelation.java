/*
 * Models a subcategory that Gson fills from JSON. Its menu items can be replaced after parsing,
 * and equality and hashing rest on the subcategory id alone.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

public class CustomTabsServiceRelation {
    @SerializedName("subCategoryId")
    private String subCategoryId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("description")
    private String description;
    @SerializedName("subCategoryTemplate")
    private String subCategoryTemplate;
    @SerializedName("menuItems")
    private List<MenuItem> menuItems;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSubCategoryTemplate() {
        return subCategoryTemplate;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * Replaces the whole list reference; the list passed in is stored as given.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    /**
     * Gives false whenever the other instance's id is null, including when obj is this same
     * instance; otherwise only the two ids are compared.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CustomTabsServiceRelation)) {
            return false;
        }
        final CustomTabsServiceRelation subCategory = (CustomTabsServiceRelation) obj;
        return subCategory.getSubCategoryId() != null && subCategory.getSubCategoryId().equals(this.getSubCategoryId());
    }

    /**
     * A null id hashes to 0, and equal instances share an id, so they share a hash.
     */
    @Override
    public int hashCode() {
        return subCategoryId != null ? subCategoryId.hashCode() : 0;
    }
}

/*
 * Gson-mapped menu category that can nest subcategories, menu items and child categories, with
 * conversion to org.json and a deep copy by a JSON round trip. Identity rests on categoryId alone,
 * shared by equals, hashCode and getId. The showNewBadge field is transient, so Gson leaves it out
 * of both toJsonObject and copy, while flag is an ordinary field and survives both.
 */
package app;

import com.ixverix.android.sdk.cart.menu.MenuSubCategory;

import com.ixverix.android.sdk.data.Image;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import common.ExceptionLogger;

public class MenuCategory {

    @SerializedName("images")
    private List<Image> images;

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("displayName")
    private String displayName;

    /**
     * Keys missing from the JSON leave these lists null rather than empty.
     */
    @SerializedName("subCategories")
    private List<MenuSubCategory> subCategories = null;

    @SerializedName("menuItems")
    private List<com.ixverix.android.sdk.cart.menu.MenuItem> menuItems = null;

    /**
     * Child categories use this same type, so Gson parses the tree to whatever depth the JSON has.
     */
    @SerializedName("categories")
    private List<MenuCategory> categories = null;

    @SerializedName("description")
    private String description;

    @SerializedName("categoryTemplate")
    private String categoryTemplate;

    @SerializedName("statementTemplate")
    private String statementTemplate;

    @SerializedName("nutritionalInfo")
    private com.ixverix.android.sdk.cart.menu.Nutrition nutritionalInfo;

    @SerializedName("ctaLink")
    private String ctaLink;

    @SerializedName("ctaText")
    private String ctaText;
    /**
     * Not annotated, so Gson reads and writes it under the key "flag".
     */
    private boolean flag = false;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStatementTemplate() {
        return statementTemplate;
    }

    /**
     * Gson writes this object to a string, then JSONObject parses it back; a JSONException is
     * logged and null is returned.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(GsonInstrumentation.toJson(new Gson(), this));
        } catch (JSONException e) {
            ExceptionLogger.logException(e);
            return jsonObject;
        }

        return jsonObject;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }

    public com.ixverix.android.sdk.cart.menu.Nutrition getNutritionalInfo() {
        return nutritionalInfo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the same list as getImages.
     */
    public List<Image> getImageList() {
        return images;
    }

    public String getCategoryTemplate() {
        return categoryTemplate;
    }

    public String getDescription() {
        return description;
    }

    public List<MenuSubCategory> getSubCategories() {
        return subCategories;
    }

    /** Same list as getSubCategories. */
    public List<MenuSubCategory> getSubcategories() {
        return subCategories;
    }

    /** The category id, the key the new-badge settings use. */
    public String getId() {
        return categoryId;
    }

    /** Set from the new-badge settings each time the menu loads; never serialized. */
    private transient boolean showNewBadge;

    public boolean isShowNewBadge() {
        return showNewBadge;
    }

    public void setShowNewBadge(boolean showNewBadge) {
        this.showNewBadge = showNewBadge;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by categoryId alone; a null id equals only another null id.
        if (obj instanceof MenuCategory) {
            return Objects.equals(((MenuCategory) obj).getCategoryId(), getCategoryId());
        }

        return false;
    }

    /**
     * Hashes only categoryId to match equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(categoryId);
    }

    // Deep copy through a JSON round trip; falls back to this instance on failure
    public MenuCategory copy() {
        try {
            JSONObject jsonObject = toJsonObject();
            String json = jsonObject == null ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
            // Gson builds a fresh instance through the no-argument constructor, so showNewBadge
            // comes back false whatever this one holds.
            return GsonInstrumentation.fromJson(new Gson(), json, MenuCategory.class);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
            return this;
        }
    }
}

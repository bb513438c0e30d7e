/*
 * Holds one menu category: its id, display texts, templates, images, menu items, subcategories and
 * nested categories. toJson serializes the object through LoganSquare and wraps the string in an
 * org.json JSONObject. copy feeds that JSON back through LoganSquare.parse to get a separate
 * object graph. equals and hashCode look only at categoryId. The JSON mapper never reads or writes
 * flag and showNewBadge, so they are missing from the JSON and reset in a copy.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.util.List;

import common.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuCategory {
    private List<MenuSubCategory> subCategories;
    private String categoryId;
    private List<MenuItem> menuItems;
    private String ctaLink;
    private String displayName;
    private String categoryTemplate;
    private List<MenuCategory> categories;
    private String ctaText;
    private String statementTemplate;
    private String description;
    private List<Image> images;
    /**
     * The mapper does not carry this field, so copy() always gives false here.
     */
    private boolean flag = false;

    /** Set from the new-badge settings each time the menu loads; never serialized. */
    private transient boolean showNewBadge;

    /**
     * Returns null after logging when serialization or JSON parsing fails, so callers must check
     * for null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            // The JSON comes from MenuCategory$$JsonObjectMapper. Null fields and null list
            // elements are left out.
            jsonObject = new JSONObject(LoganSquare.serialize(this));
        } catch (JSONException | IOException e) {
            ErrorLogger.log(e);
        }

        return jsonObject;
    }

    /**
     * Equal when both are MenuCategories with identical category ids.
     *
     * @param o The other object.
     * @return true or false
     */
    @Override public boolean equals(Object o) {
        if (o instanceof MenuCategory) {
            MenuCategory menuItem = (MenuCategory)o;
            // Two categories whose ids are both null count as equal. This matches hashCode, which
            // gives 0 for a null id.
            return getCategoryId() == null ? menuItem.getCategoryId() == null
                    : getCategoryId().equals(menuItem.getCategoryId());
        }

        return false;
    }

    @Override public int hashCode() {
        // Reads the same field that getCategoryId returns, which keeps it consistent with equals.
        return categoryId == null ? 0 : categoryId.hashCode();
    }

    /**
     * Deep copy through a JSON round trip; returns this instance if the copy fails.
     */
    public MenuCategory copy() {
        try {
            // If toJson returned null, the else branch's toString throws, and the catch turns that
            // into returning this.
            Object json = toJson();
            String vars;
            if (json instanceof JSONObject) {
                // toJson is held as Object, so the instanceof check sends a JSONObject through the
                // instrumentation helper's toString.
                vars = JSONObjectInstrumentation.toString((JSONObject) json);
            } else {
                vars = json.toString();
            }
            // The parsed copy has new lists and nested objects. flag and showNewBadge are false,
            // and null list elements are gone.
            return LoganSquare.parse(vars, MenuCategory.class);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // This line is reached only after an exception. The caller then gets the original
        // instance, so changes to it alter the source category.
        return this;
    }

    public List<MenuSubCategory> getSubCategories() {
        return subCategories;
    }

    public String getStatementTemplate() {
        return statementTemplate;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setSubCategories(List<MenuSubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCategoryTemplate() {
        return categoryTemplate;
    }

    public void setCategoryTemplate(String categoryTemplate) {
        this.categoryTemplate = categoryTemplate;
    }

    public void setCategories(List<MenuCategory> categories) {
        this.categories = categories;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getDescription() {
        return description;
    }

    public void setStatementTemplate(String statementTemplate) {
        this.statementTemplate = statementTemplate;
    }

    /** The title the menu screens and deep links know the category by: its display name. */
    public String getTitle() {
        return displayName;
    }

    /** Same as {@link #getTitle()}. */
    public String getName() {
        return displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public boolean isFlag() {
        return flag;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * The serializer reads the images through this getter.
     */
    public List<Image> getImageList() {
        return images;
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }

    /** The category id, the key the new-badge settings use. */
    public String getId() {
        return categoryId;
    }

    /** Same list as getSubCategories. */
    public List<MenuSubCategory> getSubcategories() {
        return subCategories;
    }

    /** The template the category is shown with: its categoryTemplate. */
    public String getTemplate() {
        return categoryTemplate;
    }

    public boolean isShowNewBadge() {
        return showNewBadge;
    }

    public void setShowNewBadge(boolean showNewBadge) {
        this.showNewBadge = showNewBadge;
    }
}

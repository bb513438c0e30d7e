/*
 * Holds one upsell category as a plain mutable bean: text fields, lists of images, menu items and
 * sub-categories, and a list of further categories of this same type, so categories can form a
 * tree. Setters store what they are given and getters return it, with no copying or validation.
 * Every field starts null. The JSON mapper fills the object field by field through the setters and
 * reads it back through the getters.
 */
package com.ixverix.android.sdk.cart.order;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import com.ixverix.android.sdk.cart.order.interfaces.UpsellCategoryInterface;
import com.ixverix.android.sdk.data.Image;

import java.util.List;

/**
 * Binds the interface's four type parameters to the concrete image, menu item, category and
 * sub-category classes.
 */
public class UpsellCategories implements UpsellCategoryInterface<Image, MenuItem, UpsellCategories, MenuSubCategory> {

    /**
     * Children of the same type; each child may hold its own categories, so the depth depends only
     * on the data.
     */
    private List<UpsellCategories> categories;
    private String categoryId;
    private String categoryTemplate;
    private String ctaLink;
    private String ctaText;
    private String description;
    private String displayName;
    /**
     * Lists are kept by reference: a change made after setting a list, or to a list returned by a
     * getter, changes this object's state.
     */
    private List<Image> images;
    private List<MenuItem> menuItems;
    private String statementTemplate;
    private List<MenuSubCategory> subCategories;

    @Override
    public List<UpsellCategories> getCategories() {
        return categories;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getCategoryTemplate() {
        return categoryTemplate;
    }

    @Override
    public String getCtaLink() {
        return ctaLink;
    }

    @Override
    public String getCtaText() {
        return ctaText;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }

    @Override
    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public String getStatementTemplate() {
        return statementTemplate;
    }

    @Override
    public List<MenuSubCategory> getSubCategories() {
        return subCategories;
    }

    /**
     * The JSON mapper passes null here when the "categories" value is not an array, so null means
     * "not an array" as well as "absent".
     */
    public void setCategories(List<UpsellCategories> categories) {
        this.categories = categories;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTemplate(String categoryTemplate) {
        this.categoryTemplate = categoryTemplate;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setStatementTemplate(String statementTemplate) {
        this.statementTemplate = statementTemplate;
    }

    public void setSubCategories(List<MenuSubCategory> subCategories) {
        this.subCategories = subCategories;
    }
}

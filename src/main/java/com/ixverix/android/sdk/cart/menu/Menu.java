/*
 * Plain data holder for one menu, with getters and setters only, which the Menu mapper fills and
 * reads back. Lists are kept by reference and returned as stored, and no setter checks its
 * argument.
 */
package com.ixverix.android.sdk.cart.menu;

import java.util.List;

import o.CategoryFamilyMenu;

/**
 * Top-level menu holding category families, upsell categories and several region ids. It
 * implements CategoryFamilyMenu with CategoryFamilies and MenuCategory as type arguments, and
 * getCategoryFamilies is its override.
 */
public class Menu implements CategoryFamilyMenu<CategoryFamilies, MenuCategory> {
    /**
     * Null until set, and the mapper sets it to null when the JSON value is not an array, so
     * callers of getCategoryFamilies must handle null.
     */
    private List<CategoryFamilies> categoryFamilies;

    /**
     * The int ids default to 0, which is also what the mapper stores for an absent or
     * unconvertible value, so a 0 cannot be told apart from a missing id.
     */
    private int dmaMenuRegionId;

    private int highVolumeBrewerRegionId;

    private int menuId;

    private int menuRegionId;

    private String menuType;

    private int storeMenuRegionId;

    /**
     * Kept apart from categoryFamilies and not returned by the CategoryFamilyMenu override; null
     * until set.
     */
    private List<MenuCategory> upsellCategories;

    public List<MenuCategory> getUpsellCategories() {
        return upsellCategories;
    }

    public int getDmaMenuRegionId() {
        return dmaMenuRegionId;
    }

    public void setMenuRegionId(int menuRegionId) {
        this.menuRegionId = menuRegionId;
    }

    public void setCategoryFamilies(List<CategoryFamilies> categoryFamilies) {
        this.categoryFamilies = categoryFamilies;
    }

    public int getMenuRegionId() {
        return menuRegionId;
    }

    public void setDmaMenuRegionId(int dmaMenuRegionId) {
        this.dmaMenuRegionId = dmaMenuRegionId;
    }

    public int getHighVolumeBrewerRegionId() {
        return highVolumeBrewerRegionId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuType() {
        return menuType;
    }

    @Override
    public List<CategoryFamilies> getCategoryFamilies() {
        return categoryFamilies;
    }

    public void setHighVolumeBrewerRegionId(int highVolumeBrewerRegionId) {
        this.highVolumeBrewerRegionId = highVolumeBrewerRegionId;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public int getStoreMenuRegionId() {
        return storeMenuRegionId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setStoreMenuRegionId(int storeMenuRegionId) {
        this.storeMenuRegionId = storeMenuRegionId;
    }

    public void setUpsellCategories(List<MenuCategory> upsellCategories) {
        this.upsellCategories = upsellCategories;
    }
}

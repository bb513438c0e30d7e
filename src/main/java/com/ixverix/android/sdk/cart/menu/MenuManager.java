/*
 * The inherited retrieveMenu path ends here. getMenuDate records the requested store number and
 * supplies an optional custom date. retrieveMenuComplete then parses the JSON with LoganSquare,
 * stamps the time and store, rebuilds the modifier and product id sets, and saves the menu for
 * search. Menu staleness combines a five-minute TTL with a store match, while top categories and
 * menu ids by category are judged from timestamps kept in the cache, not from the public timestamp
 * fields. Lookups such as findMenuItem walk the list, carousel and upsell categories of the loaded
 * menu, and only getInstance takes a lock.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.store.Store;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import o.DateFormatter;
import o.MenuIdsWRTCategoryId;
import android.text.TextUtils;

import app.HeaderProvider;
import app.MemoryCache;
import app.SearchMenuStore;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import common.ErrorLogger;

/**
 * Process-wide singleton holding the last parsed menu and top categories, and the times they were
 * fetched. From each menu response it also builds lookup sets of modifier and product ids, keeps
 * scratch values for analytics, and holds top categories and menu ids by category in an in-memory
 * cache with their retrieval timestamps.
 */
public class MenuManager extends AbstractMenuManager<Menu, Store> {

    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static MenuManager instance;

    /**
     * Epoch milliseconds of the last successful parse. It is 0 after a failed parse, so now minus
     * 0 exceeds MENU_TTL and the menu reads as stale.
     */
    private long menuRetrievedTimestamp = 0;
    /**
     * "0" for a national menu; null after a failed parse, which makes every store comparison fail.
     */
    private String lastRetrievedStoreNumber = null;
    /**
     * Updated only when parsing succeeds; a failed parse leaves the old value, which
     * retrieveTopCategoryComplete still copies into the cache.
     */
    public long topCategorisRetrievedTimestamp = 0;
    public long menuIdsWRTCategoryRetrievedTimestamp = 0;
    /**
     * Scratch values for analytics; clearAnalyticsData resets them to these initial values.
     */
    private double analyticsTempPrice = 0.0d;
    private String analyticsSizeSelected = "";
    private String analyticsModifierSelected = "";
    /**
     * Set by getMenuDate when a request is built, so it holds the last requested number ("0" for
     * none), even before or without a successful response.
     */
    private String menuStoreNum;
    /**
     * The four id sets are cleared and refilled on each menu response, and their getters hand out
     * these same sets, not copies.
     */
    private final HashSet<String> modsWithQuantity = new HashSet<>();
    private final HashSet<String> itemsWithMaxAllowedDairyMod = new HashSet<>();
    private final HashSet<String> dairyMods = new HashSet<>();
    private final HashSet<String> swirlsId = new HashSet<>();
    /**
     * Holds the top categories JSON, the menu-ids object and both retrieval timestamps, each under
     * a fixed string key.
     */
    private final MemoryCache cache = new MemoryCache();
    private boolean rewardBannerShown = false;

    /**
     * 1000 * 60 * 5 = 300,000 ms, five minutes.
     */
    private static final long MENU_TTL = 1000 * 60 * 5;
    /**
     * 1000 * 60 * 60 * 2 = 7,200,000 ms, two hours; isTopCategoriesStale compares against the same
     * value written as a literal.
     */
    public static final long TOP_CATEGORIES_TTL = 1000 * 60 * 60 * 2;

    public static MenuManager getInstance() {
        synchronized (MenuManager.class) {
            if (instance == null) {
                instance = new MenuManager();
            }
            return instance;
        }
    }

    /**
     * True if the in-memory menu was retrieved from the specified store.
     *
     * @param store
     * @return True if the in-memory menu was retrieved from the specified store.
     */
    public boolean isMenuFromStore(Store store) {
        // String equality: a national menu ("0") matches only a store whose number is "0".
        return lastRetrievedStoreNumber != null && lastRetrievedStoreNumber.equals(store.getStoreNumber());
    }

    @Override
    public void retrieveMenuComplete(final String storeNum, final String result) {
        // A null store number is recorded as "0".
        final String storeNumber = Objects.requireNonNullElse(storeNum, "0");
        // If parsing fails, an empty Menu still replaces the old one, and the timestamp and
        // store number are reset so it is treated as stale.
        Menu menu = new Menu();
        try {
            menu = LoganSquare.parse(result, Menu.class);
            menuRetrievedTimestamp = System.currentTimeMillis();
            lastRetrievedStoreNumber = storeNumber;
        } catch (IOException e) {
            ErrorLogger.logException(e);
            menuRetrievedTimestamp = 0;
            lastRetrievedStoreNumber = null;
        }

        // Set before the sets are rebuilt, because getListCategories and getCuratedCategories read
        // the stored menu.
        setMenu(menu);

        // Cleared so ids from the previous menu do not carry over.
        this.modsWithQuantity.clear();
        this.itemsWithMaxAllowedDairyMod.clear();
        this.dairyMods.clear();
        this.swirlsId.clear();

        List<MenuCategory> listCategories = getInstance().getListCategories();
        List<MenuCategory> curatedCategories = getInstance().getCuratedCategories();
        // Runs over both families' categories, so the id sets cover items listed under either one.
        menuItemPropertySetUp(listCategories);
        menuItemPropertySetUp(curatedCategories);
        // Runs even after a failed parse, saving the empty Menu.
        new SearchMenuStore(DunkinApplication.getInstance()).saveMenu(this.menu, DunkinSettingsManager.getInstance().getRecentSearchLength());
    }

	@Override
	public void retrieveTopCategoryComplete(String result) {
		// Kept as the empty default when parsing fails; in that case the field timestamp is not
		// updated.
		MenuCategory topCategories = new MenuCategory();
		try {
			topCategories = LoganSquare.parse(result, MenuCategory.class);
			topCategorisRetrievedTimestamp = System.currentTimeMillis();
		} catch (IOException e) {
			ErrorLogger.logException(e);
		}

		setTopCategories(topCategories);
        // The raw string is cached even when it failed to parse here; a null result leaves the old
        // entry in place.
        putTopCategoriesInCache(result);
        // Copies the timestamp field into the cache, where the staleness checks read it.
        setTopCategoriesRetrievedTimestamp(this.topCategorisRetrievedTimestamp);
	}

    @Override
    public void retrieveMenuIDsWRTCategoriesComplete(MenuIdsWRTCategoryId menuIdsByCategory) {
        // Stores the object both in the field and in the cache, then copies the new timestamp into
        // the cache.
        setMenuCategories(menuIdsByCategory);
        menuIdsWRTCategoryRetrievedTimestamp = System.currentTimeMillis();
        putMenuIdsWRTCategoryInCache(menuIdsByCategory);
        setMenuIdsWRTCategoryRetrievedTimestamp(this.menuIdsWRTCategoryRetrievedTimestamp);
    }

    @Override
    public String getMenuDate(String storeNum) {
        // Side effect: records the store number being requested, which retrieveMenuByStoreId has
        // already turned from null into "0".
        setMenuStoreNum(storeNum);
        Calendar customDate = DunkinApplication.getInstance().getCustomDate();
        // With no custom date in the application, null is sent as the menu date.
        return customDate != null ? DateFormatter.formatIsoDate(customDate.getTime()) : null;
    }

	/**
	 * Example: a menu fetched at t = 1,000,000 ms for store "123" is stale at 1,300,001, because
	 * the 300,001 ms elapsed exceed MENU_TTL. At 1,200,000 a check for store "456" is stale
	 * because the store does not match.
	 */
	public boolean isMenuStale(Store store) {
        return getMenu() == null
                || System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL
				|| !isMenuFromStore(store);
    }
	
	
	/**
	 * Ignores which store the menu came from; only presence and age count.
	 */
	public boolean isNationalMenuStale() {
		return getMenu() == null
				|| System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL;
	}

	/**
	 * Returns the categories of the first family whose template equals "ListTemplate" ignoring
	 * case, and skips any later matching family. Null means there is no menu or no such family.
	 */
	public List<MenuCategory> getListCategories() {
		if (getMenu() != null && getMenu().getCategoryFamilies() != null) {
			for (CategoryFamilies familyGroup : getMenu().getCategoryFamilies()) {
				if (familyGroup.getCategoryFamilyTemplate() != null
						&& familyGroup.getCategoryFamilyTemplate()
								.equalsIgnoreCase(
										MenuType.LIST_TEMPLATE.name)) {
					return familyGroup.getCategories();
				}
			}
		}
		return null;
	}

	/**
	 * Same search as getListCategories, for "CarouselTemplate".
	 */
	public List<MenuCategory> getCuratedCategories() {
		if (getMenu() != null && getMenu().getCategoryFamilies() != null) {
			for (CategoryFamilies familyGroup : getMenu().getCategoryFamilies()) {
				if (familyGroup.getCategoryFamilyTemplate() != null
						&& familyGroup
								.getCategoryFamilyTemplate()
								.equalsIgnoreCase(
										MenuType.CAROUSEL_TEMPLATE.name)) {
					return familyGroup.getCategories();
				}
			}
		}
		return null;

	}
	
	/**
	 * The name strings are compared against each family's template.
	 */
	public enum MenuType {
		CAROUSEL_TEMPLATE("CarouselTemplate"), LIST_TEMPLATE("ListTemplate");

		public final String name;

		private MenuType(String s) {
			name = s;
		}
	}

    public boolean isTopCategoriesStale() {
        // A missing cached timestamp reads as now, so this is stale only when the categories are
        // absent or more than two hours have passed since the cached stamp.
        return getTopCategoriesFromCache().getCategories() == null || System.currentTimeMillis() - getTopCategoriesRetrievedTimestamp() > 7200000;
    }

    public boolean isMenuItemIdsWRTCategoryStale() {
        long rewardCatalogTTLMinutes = DunkinSettingsManager.getInstance().getRewardCatalogTTLMinutes();
        // The settings value is in minutes; for example, 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        // The long operand keeps the product in long arithmetic.
        return getMenuIdsWRTCategoryFromCache() == null || System.currentTimeMillis() - getMenuIdsWRTCategoryRetrievedTimestamp() > rewardCatalogTTLMinutes * 60 * 1000;
    }

    /**
     * Walks each category, then its sub-categories, then their menu items, and tags each item with
     * the title of the (sub-)category it is listed under. Null lists are skipped.
     */
    private void menuItemPropertySetUp(List<MenuCategory> list) {
        // CollectionUtils.isEmpty treats null as empty, so a missing template family is skipped.
        if (!CollectionUtils.isEmpty(list)) {
            Iterator<MenuCategory> it = list.iterator();
            while (it.hasNext()) {
                MenuCategory category = it.next();
                if (category == null) {
                    continue;
                }
                if (category.getMenuItems() != null) {
                    for (MenuItem product : category.getMenuItems()) {
                        setMenuItemsProperties(product, category.getDisplayName());
                    }
                }
                if (category.getSubCategories() != null) {
                    for (MenuSubCategory subCategory : category.getSubCategories()) {
                        String title = subCategory.getDisplayName();
                        if (!CollectionUtils.isEmpty(subCategory.getMenuItems())) {
                            for (MenuItem product : subCategory.getMenuItems()) {
                                setMenuItemsProperties(product, title);
                            }
                        }
                    }
                }
            }
        }
    }

    // Tags the product with its category title and collects modifier ids for quantity, dairy and swirl handling.
    private void setMenuItemsProperties(MenuItem product, String categoryTitle) {
        boolean isSwirls;
        boolean isDairy;
        // An empty title leaves any earlier title on the product; modifiers are still collected
        // below.
        if (product != null && !TextUtils.isEmpty(categoryTitle)) {
            product.setCategoryTitle(categoryTitle);
        }
        if (!(product == null || product.getModifierGroups() == null)) {
            for (ModifierGroup group : product.getModifierGroups()) {
                if (group != null) {
                    // Exact, case-sensitive template names decide whether each group counts as
                    // swirls or dairy.
                    if (group.getModifierGroupTemplate() == null || !group.getModifierGroupTemplate().equals("FlavorSwirlsModifierTemplate")) {
                        isSwirls = false;
                    } else {
                        isSwirls = true;
                    }
                    if (group.getModifierGroupTemplate() == null || !group.getModifierGroupTemplate().equals("DairyModifierTemplate")) {
                        isDairy = false;
                    } else {
                        isDairy = true;
                    }
                    List<Modifier> modifierValues = group.getModifierGroupValues();
                    if (modifierValues == null) {
                        continue;
                    }
                    for (Modifier value : modifierValues) {
                        // Every dairy value is listed, whatever its maxAllowed.
                        if (isDairy) {
                            this.dairyMods.add(value.getMenuItemId());
                        }
                        // Example: a dairy value with maxAllowed 3 on item "A" puts the value id
                        // in dairyMods and modsWithQuantity, and puts "A" in
                        // itemsWithMaxAllowedDairyMod. A swirl value with maxAllowed 1 is not
                        // added to swirlsId.
                        if (value.getMaxAllowed() > 1) {
                            this.modsWithQuantity.add(value.getMenuItemId());
                            if (isDairy) {
                                this.itemsWithMaxAllowedDairyMod.add(product.getMenuItemId());
                            }
                            if (isSwirls) {
                                this.swirlsId.add(value.getMenuItemId());
                            }
                        }
                        if (value.isDefault()) {
                            // Unavailable defaults are listed on the product unless named "None"
                            // (case-insensitive).
                            if (value.isCurrentlyUnavailable() && !"None".equalsIgnoreCase(value.getDisplayName())) {
                                // The list is created on first use, so it stays null for items
                                // with no such default.
                                if (product.getIsDefaultModifierUnavailable() == null) {
                                    product.setIsDefaultModifierUnavailable(new ArrayList<>());
                                }
                                product.getIsDefaultModifierUnavailable().add(value);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the menu in memory is the national menu (store "0"), fetched while no store is
     * chosen: direct-order categories then go to ordering, which picks the store first.
     */
    public boolean isNationalMenuFromStore() {
        return getMenu() != null && "0".equals(lastRetrievedStoreNumber);
    }

    /**
     * Same as isMenuStale(Store), for a store number.
     */
    public boolean isMenuStale(String storeNumber) {
        // A null storeNumber or a null stored number makes this stale, because the equals check
        // cannot pass.
        return getMenu() == null
                || System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL
                || lastRetrievedStoreNumber == null
                || !lastRetrievedStoreNumber.equals(storeNumber);
    }

    /**
     * The categories of every family, list template first, then carousel; null when no menu is
     * loaded. A new list each call, so callers may add to it.
     */
    public List<MenuCategory> getCompleteCategories() {
        if (getMenu() == null || getMenu().getCategoryFamilies() == null) {
            return null;
        }
        // A fresh list, so findCategory and findMenuItem can append upsell categories without
        // touching the menu's own lists.
        List<MenuCategory> categories = new ArrayList<>();
        if (getListCategories() != null) {
            categories.addAll(getListCategories());
        }
        if (getCuratedCategories() != null) {
            categories.addAll(getCuratedCategories());
        }
        return categories;
    }

    /**
     * The menu's upsell categories; empty, never null, when there are none.
     */
    public List<MenuCategory> getUpsellCategories() {
        if (getMenu() == null || getMenu().getUpsellCategories() == null) {
            return new ArrayList<>();
        }
        return getMenu().getUpsellCategories();
    }

    /**
     * The category of the menu whose id is categoryId, or null.
     */
    public MenuCategory findCategory(String categoryId) {
        List<MenuCategory> categories = getCompleteCategories();
        if (categoryId == null || categories == null) {
            return null;
        }
        // Search order is list, carousel, then upsell categories; the first id match wins.
        categories.addAll(getUpsellCategories());
        for (MenuCategory category : categories) {
            if (category != null && categoryId.equals(category.getCategoryId())) {
                return category;
            }
        }
        return null;
    }

    /**
     * The item of the loaded menu whose menu item id is menuItemId (searched in the complete and
     * upsell categories, their sub-categories and nested categories), or null.
     */
    public MenuItem findMenuItem(String menuItemId) {
        List<MenuCategory> categories = getCompleteCategories();
        if (menuItemId == null || categories == null) {
            return null;
        }
        // Same order as findCategory; each category is searched fully, nested levels included,
        // before the next one.
        categories.addAll(getUpsellCategories());
        for (MenuCategory category : categories) {
            MenuItem found = findMenuItem(category, menuItemId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first: the category's own items come first, then its sub-categories' items, then each
     * nested category in turn; the first id match is returned.
     */
    private static MenuItem findMenuItem(MenuCategory category, String menuItemId) {
        if (category == null) {
            return null;
        }
        List<MenuItem> items = new ArrayList<>();
        if (category.getMenuItems() != null) {
            items.addAll(category.getMenuItems());
        }
        if (category.getSubCategories() != null) {
            for (MenuSubCategory subCategory : category.getSubCategories()) {
                if (subCategory != null && subCategory.getMenuItems() != null) {
                    items.addAll(subCategory.getMenuItems());
                }
            }
        }
        for (MenuItem item : items) {
            if (item != null && menuItemId.equals(item.getMenuItemId())) {
                return item;
            }
        }
        if (category.getCategories() != null) {
            for (MenuCategory nested : category.getCategories()) {
                MenuItem found = findMenuItem(nested, menuItemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets or clears the force-refresh header on the menu requests.
     */
    public void setForceRefreshHeader(Boolean forceRefresh) {
        // The data store's headers are replaced by the result built from getHeaders() and the
        // flag.
        getMenuDataStore().setHeaders(HeaderProvider.getInstance().withForceRefresh(getHeaders(), forceRefresh));
    }

    /**
     * Held only in memory on this singleton, so it starts false each time the process starts.
     */
    public boolean isRewardBannerAlreadyShown() {
        return this.rewardBannerShown;
    }

    public void setRewardBannerShownStatus(boolean shown) {
        this.rewardBannerShown = shown;
    }

    public double getAnalyticsTempPrice() {
        return this.analyticsTempPrice;
    }

    public void setAnalyticsTempPrice(double price) {
        this.analyticsTempPrice = price;
    }

    public String getAnalyticsSizeSelected() {
        return this.analyticsSizeSelected;
    }

    public void setAnalyticsSizeSizeSelected(String size) {
        this.analyticsSizeSelected = size;
    }

    public String getAnalyticsModifierSelected() {
        return this.analyticsModifierSelected;
    }

    public void setAnalyticsModifierSelected(String modifier) {
        this.analyticsModifierSelected = modifier;
    }

    public void setMenuStoreNum(String storeNum) {
        this.menuStoreNum = storeNum;
    }

    public String getMenuStoreNum() {
        return this.menuStoreNum;
    }

    /**
     * The live set: later menu loads clear and refill it under any caller holding this reference.
     */
    public HashSet<String> getModsWithQuantity() {
        return this.modsWithQuantity;
    }

    public HashSet<String> getItemsWithMaxAllowedDairyMod() {
        return this.itemsWithMaxAllowedDairyMod;
    }

    public HashSet<String> getDairyMods() {
        return this.dairyMods;
    }

    public HashSet<String> getSwirlsId() {
        return this.swirlsId;
    }

    /**
     * Creates a new SearchMenuStore on the application context on each call.
     */
    public void clearSearchMenu() {
        new SearchMenuStore(DunkinApplication.getInstance()).clear();
    }

    /**
     * A null value is not stored, so the previous entry stays.
     */
    private void putTopCategoriesInCache(String topCategoriesJson) {
        if (topCategoriesJson != null) {
            putInCache("top_categories_key", topCategoriesJson);
        }
    }

    public MenuCategory getTopCategoriesFromCache() {
        try {
            String json = (String) getFromCache("top_categories_key");
            if (json != null) {
                // Parsed with Gson from the cached string, while retrieveTopCategoryComplete
                // parses with LoganSquare.
                return (MenuCategory) GsonInstrumentation.fromJson(new Gson(), json, MenuCategory.class);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        // An empty MenuCategory is returned on a miss or on any failure.
        return new MenuCategory();
    }

    private void putMenuIdsWRTCategoryInCache(MenuIdsWRTCategoryId menuIdsByCategory) {
        if (menuIdsByCategory != null) {
            putInCache("menu_ids_wrt_categories_key", menuIdsByCategory);
        }
    }

    public MenuIdsWRTCategoryId getMenuIdsWRTCategoryFromCache() {
        try {
            MenuIdsWRTCategoryId menuIdsByCategory = (MenuIdsWRTCategoryId) getFromCache("menu_ids_wrt_categories_key");
            if (menuIdsByCategory != null) {
                return menuIdsByCategory;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        // Unlike the top categories getter, this returns null on a miss or failure, which
        // isMenuItemIdsWRTCategoryStale treats as stale.
        return null;
    }

    public void setMenuIdsWRTCategoryRetrievedTimestamp(long timestamp) {
        putInCache("menu_ids_wrt_categories_timestamp_key", Long.valueOf(timestamp));
    }

    public long getMenuIdsWRTCategoryRetrievedTimestamp() {
        try {
            // A missing entry unboxes null and throws. The catch returns the current time, so the
            // elapsed time in the staleness check is about zero.
            return ((Long) getFromCache("menu_ids_wrt_categories_timestamp_key")).longValue();
        } catch (NullPointerException e) {
            ErrorLogger.logException(e);
            return System.currentTimeMillis();
        }
    }

    public void setTopCategoriesRetrievedTimestamp(long timestamp) {
        putInCache("top_categories_timestamp_key", Long.valueOf(timestamp));
    }

    public long getTopCategoriesRetrievedTimestamp() {
        try {
            // Same fallback as the menu-ids timestamp: no cached value reads as just now.
            return ((Long) getFromCache("top_categories_timestamp_key")).longValue();
        } catch (NullPointerException e) {
            ErrorLogger.logException(e);
            return System.currentTimeMillis();
        }
    }

    /**
     * Cache failures are logged, not thrown, so callers do not see them.
     */
    public void putInCache(String key, Object value) {
        try {
            this.cache.put(key, value);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Returns null on a miss or on any failure, and callers cannot tell the two apart.
     */
    public Object getFromCache(String key) {
        try {
            return this.cache.get(key);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return null;
        }
    }

    public void removeFromCache(String key) {
        try {
            this.cache.remove(key);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void clearAnalyticsData() {
        setAnalyticsTempPrice(0.0d);
        setAnalyticsSizeSizeSelected("");
        setAnalyticsModifierSelected("");
    }
}

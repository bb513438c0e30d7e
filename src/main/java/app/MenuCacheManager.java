/*
 * Extends BaseMenuManager to post-process menu data and hold shared menu-related state. When a
 * menu arrives, it clears and rebuilds four modifier-id sets by walking every product in the list
 * and curated categories, then hands the menu to SearchMenuStore. Top-category JSON and menu IDs
 * by category are kept in a MemoryCache with their retrieval timestamps. The two staleness checks
 * compare those timestamps against a fixed two-hour limit and a TTL taken from settings. The class
 * also carries scratch analytics values, the store number from the last date request, and a
 * reward-banner flag for other screens to read.
 */
package app;

import android.text.TextUtils;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MenuCacheManager extends BaseMenuManager {

    private static MenuCacheManager instance;
    private double analyticsTempPrice = 0.0d;
    private String analyticsSizeSelected = "";
    private String analyticsModifierSelected = "";
    private String menuStoreNum;
    private final HashSet<String> modsWithQuantity = new HashSet<>();
    private final HashSet<String> itemsWithMaxAllowedDairyMod = new HashSet<>();
    private final HashSet<String> dairyMods = new HashSet<>();
    private final HashSet<String> swirlsId = new HashSet<>();
    private final MemoryCache cache = new MemoryCache();
    private boolean rewardBannerShown = false;

    private MenuCacheManager() {
    }

    /**
     * Creation runs under the class lock, so concurrent first calls end up with the same instance.
     */
    public static MenuCacheManager getInstance() {
        synchronized (MenuCacheManager.class) {
            if (instance == null) {
                instance = new MenuCacheManager();
            }
        }
        return instance;
    }

    @Override
    public String getMenuDate(String storeNum) {
        // Records the store number as a side effect, though the date does not depend on it;
        // returns null when the application has no custom date.
        setMenuStoreNum(storeNum);
        Calendar customDate = DunkinApplication.getInstance().getCustomDate();
        return customDate != null ? DateFormatter.formatIsoDate(customDate.getTime()) : null;
    }

    @Override
    public void retrieveMenuComplete(String storeNum, String response) {
        // A null store number is passed on as "0". The four sets are cleared after the superclass
        // call and rebuilt from the category lists it exposes, so ids from an earlier menu do not
        // linger.
        super.retrieveMenuComplete(Objects.requireNonNullElse(storeNum, "0"), response);
        this.modsWithQuantity.clear();
        this.itemsWithMaxAllowedDairyMod.clear();
        this.dairyMods.clear();
        this.swirlsId.clear();

        // Both the list and the curated categories are walked; a product reached from both is
        // visited twice, and the sets absorb the repeats because they hold unique ids.
        List<MenuCategory> listCategories = getInstance().getListCategories();
        List<MenuCategory> curatedCategories = getInstance().getCuratedCategories();
        menuItemPropertySetUp(listCategories);
        menuItemPropertySetUp(curatedCategories);
        new SearchMenuStore(DunkinApplication.getInstance()).saveMenu(this.menu, DunkinSettingsManager.getInstance().getRecentSearchLength());
    }

    @Override
    public void retrieveTopCategoryComplete(String topCategoriesJson) {
        // After the superclass call, the inherited timestamp field is copied into the cache next
        // to the JSON, and the staleness check reads that copy.
        super.retrieveTopCategoryComplete(topCategoriesJson);
        putTopCategoriesInCache(topCategoriesJson);
        setTopCategoriesRetrievedTimestamp(this.topCategorisRetrievedTimestamp);
    }

    @Override
    public void retrieveMenuIDsWRTCategoriesComplete(MenuIdsByCategory menuIdsByCategory) {
        super.retrieveMenuIDsWRTCategoriesComplete(menuIdsByCategory);
        putMenuIdsWRTCategoryInCache(menuIdsByCategory);
        setMenuIdsWRTCategoryRetrievedTimestamp(this.menuIdsWRTCategoryRetrievedTimestamp);
    }

    public boolean isTopCategoriesStale() {
        // 7,200,000 ms is two hours. With no stored timestamp, the getter returns the current
        // time, so the age is about zero and staleness then depends only on the categories check.
        return getTopCategoriesFromCache().getCategories() == null || System.currentTimeMillis() - getTopCategoriesRetrievedTimestamp() > 7200000;
    }

    public boolean isMenuItemIdsWRTCategoryStale() {
        // TTL minutes are turned into milliseconds: 30 gives 1,800,000 ms. The values are long, so
        // the product does not overflow an int. A missing cache entry always counts as stale.
        long rewardCatalogTTLMinutes = DunkinSettingsManager.getInstance().getRewardCatalogTTLMinutes();
        return getMenuIdsWRTCategoryFromCache() == null || System.currentTimeMillis() - getMenuIdsWRTCategoryRetrievedTimestamp() > rewardCatalogTTLMinutes * 60 * 1000;
    }

    /**
     * Walks each top-level entry, then its sub-categories, their sections and their products,
     * passing each sub-category title down. A null or empty top-level list does nothing. Nested
     * category and section lists are iterated without null checks, and sections with no products
     * are skipped.
     */
    private void menuItemPropertySetUp(List<MenuCategory> list) {
        if (!CollectionUtils.isEmpty(list)) {
            Iterator<MenuCategory> it = list.iterator();
            while (it.hasNext()) {
                List<MenuCategory> categories = it.next().getCategories();
                for (MenuCategory category : categories) {
                    String title = category.getTitle();
                    List<MenuSection> sections = category.getSections();
                    for (MenuSection section : sections) {
                        if (!CollectionUtils.isEmpty(section.getProducts())) {
                            for (MenuProduct product : section.getProducts()) {
                                setMenuItemsProperties(product, title);
                            }
                        }
                    }
                }
            }
        }
    }

    // Tags the product with its category title and collects modifier ids for quantity, dairy and swirl handling.
    private void setMenuItemsProperties(MenuProduct product, String categoryTitle) {
        boolean isSwirls;
        boolean isDairy;
        if (product != null && !TextUtils.isEmpty(categoryTitle)) {
            product.setCategoryTitle(categoryTitle);
        }
        if (!(product == null || product.getModifierGroups() == null)) {
            for (ModifierGroup group : product.getModifierGroups()) {
                if (group != null) {
                    // The template name decides the group's role, and a group can't be both; a
                    // null template name means neither.
                    if (group.getTemplateName() == null || !group.getTemplateName().equals("FlavorSwirlsModifierTemplate")) {
                        isSwirls = false;
                    } else {
                        isSwirls = true;
                    }
                    if (group.getTemplateName() == null || !group.getTemplateName().equals("DairyModifierTemplate")) {
                        isDairy = false;
                    } else {
                        isDairy = true;
                    }
                    List<ModifierValue> modifierValues = group.getModifierValues();
                    // Every value of a dairy group joins dairyMods. Only values that allow a
                    // quantity above 1 join modsWithQuantity and also mark the product (dairy) or
                    // join swirlsId (swirls). A dairy value with max 3 lands in dairyMods and
                    // modsWithQuantity, and its product id goes into itemsWithMaxAllowedDairyMod;
                    // one with max 1 lands only in dairyMods.
                    for (ModifierValue value : modifierValues) {
                        if (isDairy) {
                            this.dairyMods.add(value.getId());
                        }
                        if (value.getMaxQuantity() > 1) {
                            this.modsWithQuantity.add(value.getId());
                            if (isDairy) {
                                this.itemsWithMaxAllowedDairyMod.add(product.getId());
                            }
                            if (isSwirls) {
                                this.swirlsId.add(value.getId());
                            }
                        }
                        // Default values that are unavailable or out of stock are appended to the
                        // product's unavailable-default list, except one named "None" in any
                        // letter case.
                        if (value.isDefault()) {
                            if ((value.isUnavailable() || value.isOutOfStock()) && !value.getName().equalsIgnoreCase("None")) {
                                product.getProductDetails().getUnavailableDefaultModifierList().add(value);
                            }
                        }
                    }
                }
            }
        }
    }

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
     * These four getters return the live sets, not copies, so changes made by callers last until
     * the next menu clears them.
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

    public void clearSearchMenu() {
        new SearchMenuStore(DunkinApplication.getInstance()).clear();
    }

    private void putTopCategoriesInCache(String topCategoriesJson) {
        if (topCategoriesJson != null) {
            putInCache("top_categories_key", topCategoriesJson);
        }
    }

    /**
     * Parses the stored JSON on every call; a missing entry or a parse failure yields a new empty
     * MenuCategory, so the result is never null.
     */
    public MenuCategory getTopCategoriesFromCache() {
        try {
            String json = (String) getFromCache("top_categories_key");
            if (json != null) {
                return (MenuCategory) GsonInstrumentation.fromJson(new Gson(), json, MenuCategory.class);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return new MenuCategory();
    }

    private void putMenuIdsWRTCategoryInCache(MenuIdsByCategory menuIdsByCategory) {
        if (menuIdsByCategory != null) {
            putInCache("menu_ids_wrt_categories_key", menuIdsByCategory);
        }
    }

    /**
     * Returns null when the entry is absent or reading it fails, including when the stored value
     * has the wrong type.
     */
    public MenuIdsByCategory getMenuIdsWRTCategoryFromCache() {
        try {
            MenuIdsByCategory menuIdsByCategory = (MenuIdsByCategory) getFromCache("menu_ids_wrt_categories_key");
            if (menuIdsByCategory != null) {
                return menuIdsByCategory;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return null;
    }

    public void setMenuIdsWRTCategoryRetrievedTimestamp(long timestamp) {
        putInCache("menu_ids_wrt_categories_timestamp_key", Long.valueOf(timestamp));
    }

    /**
     * A missing entry makes the unboxing throw; the exception is caught and logged, and the
     * current time is returned, so the data looks just retrieved.
     */
    public long getMenuIdsWRTCategoryRetrievedTimestamp() {
        try {
            return ((Long) getFromCache("menu_ids_wrt_categories_timestamp_key")).longValue();
        } catch (NullPointerException e) {
            ErrorLogger.logException(e);
            return System.currentTimeMillis();
        }
    }

    public void setTopCategoriesRetrievedTimestamp(long timestamp) {
        putInCache("top_categories_timestamp_key", Long.valueOf(timestamp));
    }

    /**
     * Same current-time fallback as the menu-IDs timestamp.
     */
    public long getTopCategoriesRetrievedTimestamp() {
        try {
            return ((Long) getFromCache("top_categories_timestamp_key")).longValue();
        } catch (NullPointerException e) {
            ErrorLogger.logException(e);
            return System.currentTimeMillis();
        }
    }

    /**
     * Cache failures are reported and swallowed; getFromCache returns null on failure, which the
     * getters above treat as a missing entry.
     */
    public void putInCache(String key, Object value) {
        try {
            this.cache.put(key, value);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }

    public Object getFromCache(String key) {
        try {
            return this.cache.get(key);
        } catch (Exception e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    public void removeFromCache(String key) {
        try {
            this.cache.remove(key);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * Restores the values the fields start with.
     */
    public void clearAnalyticsData() {
        setAnalyticsTempPrice(0.0d);
        setAnalyticsSizeSizeSelected("");
        setAnalyticsModifierSelected("");
    }
}

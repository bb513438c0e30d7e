/*
 * Gson model of a menu: ids, menu type, category families and upsell categories, read from the
 * JSON keys named on each field. A key missing from the JSON leaves its field at 0 or null. Only
 * the category families and upsell categories are exposed, and their getters return the stored
 * lists themselves.
 */
package app;

import o.CategoryFamily;
import com.ixverix.android.sdk.cart.order.UpsellCategories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Menu implements CategorizedMenu<CategoryFamily, UpsellCategories> {
    @SerializedName("menuId")
    private int menuId;
    @SerializedName("menuRegionId")
    private int menuRegionId;
    @SerializedName("categoryFamilies")
    private List<CategoryFamily> categoryFamilies;
    @SerializedName("menuType")
    private String menuType;
    @SerializedName("upsellCategories")
    private List<UpsellCategories> upsellCategories;
    @SerializedName("highVolumeBrewerRegionId")
    private int highVolumeBrewerRegionId;
    @SerializedName("storeMenuRegionId")
    private int storeMenuRegionId;
    @SerializedName("dmaMenuRegionId")
    private int dmaMenuRegionId;


    public List<UpsellCategories> getUpsellCategories() {
        return this.upsellCategories;
    }

    public List<CategoryFamily> getCategoryFamilies() {
        return this.categoryFamilies;
    }

}

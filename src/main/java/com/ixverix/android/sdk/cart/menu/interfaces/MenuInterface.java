package com.ixverix.android.sdk.cart.menu.interfaces;

import com.ixverix.android.sdk.cart.order.interfaces.UpsellCategoryInterface;

import java.util.List;

import org.json.JSONObject;

/**
 * A whole menu: its region and menu ids, its category families and its upsell categories.
 */
public interface MenuInterface<Y extends CategoryFamiliesInterface, X extends UpsellCategoryInterface> {

	/**
	 * 
	 * @return Store menu region Id.
	 */
	int getStoreMenuRegionId();
	
	/**
	 * 
	 * @return DMA menu region Id.
	 */
	int getDmaMenuRegionId();
	
	/**
	 * 
	 * @return Menu region Id.
	 */
	int getMenuRegionId();
	
	/**
	 * 
	 * @return High Volume Brewer region Id.
	 */
	int getHighVolumeBrewerRegionId();
	
	/**
	 * 
	 * @return MenuId
	 */
	int getMenuId();
	/**
	 * 
	 * @return Menu Type name.
	 */
	String getMenuType();

	/**
	 * 
	 * @return Category Families.
	 */
	List<Y> getCategoryFamilies();	
	
	/**
	 * Return the list of upsell categories
	 * @return List<X>
	 */
	List<X> getUpsellCategories();
	
	/**
	 * Returns the JSON form of the whole menu.
	 */
	JSONObject toJsonObject();

}

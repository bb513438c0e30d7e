package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

/**
 * A named group of categories; MenuManager picks a family by matching its template name, ignoring
 * case.
 */
public interface CategoryFamiliesInterface<Y extends MenuCategoryInterface> {

	/**
	 * 
	 * @return Category Families Template Name type CarouselTemplate, ListTemplate.
	 */
	String getCategoryFamilyTemplate();

	/**
	 * Return the menu categories
	 * @return List<Y>
	 */
	List<Y> getCategories();
	
	/**
	 * 
	 * @return Category Families Display name
	 */
	String getDisplayName();
	
}

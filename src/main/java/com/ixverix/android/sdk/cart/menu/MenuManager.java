package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.store.Store;

import java.io.IOException;
import java.util.List;

import o.createTabLayout;

/**
 * Process-wide singleton holding the last parsed menu and top categories, and the times they were
 * fetched.
 */
public class MenuManager extends AbstractMenuManager<Menu, Store> {

    private static MenuManager instance;

    private long menuRetrievedTimestamp = 0;
    private String lastRetrievedStoreNumber = null;
    public long topCategorisRetrievedTimestamp = 0;

    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300,000.
     */
    private static final long MENU_TTL = 1000 * 60 * 5;
    /**
     * Two hours in milliseconds: 1000 * 60 * 60 * 2 = 7,200,000.
     */
    public static final long TOP_CATEGORIES_TTL = 1000 * 60 * 60 * 2;

    public static MenuManager getInstance() {
        // Locking on the class keeps two threads from creating separate instances.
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
        // This is false until a menu has been parsed successfully at least once.
        return lastRetrievedStoreNumber != null && lastRetrievedStoreNumber.equals(store.getStoreNumber());
    }

    @Override
    public void retrieveMenuComplete(final String storeNumber, final String result) {
        // If parsing fails, an empty Menu still replaces the old one, while the timestamp and
        // store number keep their earlier values.
        Menu menu = new Menu();
        try {
            menu = LoganSquare.parse(result, Menu.class);
            menuRetrievedTimestamp = System.currentTimeMillis();
            lastRetrievedStoreNumber = storeNumber;
        } catch (IOException e) {
            createTabLayout.onTransact(e);
        }

        setMenu(menu);
    }

	@Override
	public void retrieveTopCategoryComplete(String result) {
		MenuCategory topCategories = new MenuCategory();
		try {
			topCategories = LoganSquare.parse(result, MenuCategory.class);
			topCategorisRetrievedTimestamp = System.currentTimeMillis();
		} catch (IOException e) {
			createTabLayout.onTransact(e);
		}

		setTopCategories(topCategories);
	}

	@Override
	public String getMenuDate(String storeNumber) {
		// This manager sends no menu date with its requests.
		return null;
	}

	public boolean isMenuStale(Store store) {
        // A menu is stale if none is loaded, if it is older than MENU_TTL, or if it came from
        // another store; e.g. one fetched 301 seconds ago is stale.
        return getMenu() == null
                || System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL
				|| !isMenuFromStore(store);
    }
	
	
	/**
	 * Same as isMenuStale but without the store check.
	 */
	public boolean isNationalMenuStale() {
		return getMenu() == null
				|| System.currentTimeMillis() - menuRetrievedTimestamp > MENU_TTL;
	}

	/**
	 * Returns the categories of the first family whose template matches, ignoring case. Returns
	 * null if no menu is loaded or no family matches.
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
	 * Same lookup as getListCategories, but for the carousel template.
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
	
	public enum MenuType {
		CAROUSEL_TEMPLATE("CarouselTemplate"), LIST_TEMPLATE("ListTemplate");

		/**
		 * Template name, compared case-insensitively with the family template in the menu data.
		 */
		public final String name;

		private MenuType(String s) {
			name = s;
		}
	}

}

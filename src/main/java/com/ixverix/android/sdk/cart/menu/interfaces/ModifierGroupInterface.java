package com.ixverix.android.sdk.cart.menu.interfaces;

import java.util.List;

/**
 * A group of modifiers with available and selected lists, and minimum and maximum counts for how
 * many may be added.
 */
public interface ModifierGroupInterface<T extends ModifierInterface> {

	/**
	 * Returns the list of available Modifier
	 * @return List<T>
	 */
	List<T> getAvailableModifiers();

	/**
	 * Returns the list of selected Modifier
	 * @return  List<T>
	 */
	List<T> getSelectedModifiers();

	/**
	 * Minimum number of required to add
	 * @return Integer minRequired
	 */
	int getMinRequired();

	/**
	 *
	 * @return Maximum allowed quantity to add.
	 */
	int getMaxAllowed();

	/**
	 *
	 * @return Modifier group display name.
	 */
	String getDisplayName();

	/**
     * @return price override index.
     */
    int priceOverrideIndex();

	/**
	 * Constraints name ModifierGroup.
	 * @return ModifierGroupTemplate
	 */
	String getModifierGroupTemplate();
}

package app

import o.Store

/**
 * Callbacks from the store list. Selection, the mParticle logging hook and position-set each
 * arrive as separate calls.
 */
interface StoreSelectionListener {
    /**
     * Triggered after the store list position was set.
     */
    fun onStoreListPositionSet()

    /**
     * Triggered when a user selects a store in the list.
     *
     * @param store: The Store model object that was in the selected position.
     * @param position: integer value, the index of the selected position in the list.
     */
    fun onStoreSelected(store: Store, position: Int)

    /**
     * Triggered to log the mParticle event for the store selected in the list.
     *
     * @param store: The Store model object that was in the selected position.
     */
    fun onTriggerMparticleEventForSelectedStore(store: Store)

    /**
     * Triggered when a store row is checked or unchecked, so the screen can enable its continue
     * button.
     */
    fun onChangeContinueButtonStatusListener(isSelected: Boolean, store: Store) {}
}

package shared

/**
 * Implemented by the home screen, which follows the selected store.
 */
interface HomeStoreListener

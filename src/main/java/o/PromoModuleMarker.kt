package o

/**
 * Marks one promo module of the app settings.
 */
interface PromoModuleMarker

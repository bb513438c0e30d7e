package shared

/**
 * Implemented by the home screen, which shows the user's offers.
 */
interface HomeOffersListener

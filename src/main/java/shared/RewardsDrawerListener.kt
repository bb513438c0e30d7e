package shared

/**
 * Implemented by the screens that open the rewards drawer.
 */
interface RewardsDrawerListener

package shared

/**
 * Implemented by the screens that show the rewards the user has earned.
 */
interface EarnedRewardListener

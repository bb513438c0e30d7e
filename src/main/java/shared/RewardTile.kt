package shared

/**
 * A reward tile shown on the home screen.
 */
class RewardTile

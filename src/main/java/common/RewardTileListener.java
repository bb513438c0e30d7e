package common;

/**
 * Implemented by the screens that show the rewards tile.
 */
public interface RewardTileListener {
}

package common;

/**
 * Implemented by the home screen, which shows the earned rewards tile.
 */
public interface HomeRewardListener {
}

package common;

/**
 * Implemented by the home screen, which opens challenges from deep links.
 */
public interface HomeChallengeListener {
}

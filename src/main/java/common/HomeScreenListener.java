package common;

/**
 * Implemented by the home screen; asked to play the home screen animation.
 */
public interface HomeScreenListener {
    void onHomeLottieAnimationExecute();
}

package o;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays the loading animation of a list row: the Lottie animation at the given address, looping.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static void playAnimation(String url, LottieAnimationView view) {
        AppUtils.loadLottieAnimation(url, view);
        if (view != null) {
            view.playAnimation();
        }
    }
}

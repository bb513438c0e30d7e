package core;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the home screen that show the active order and the home animation.
 */
public class HomeViews {

    /** The order banner: its container, item count and total. */
    public static class Banner {
        public View bannerContainer;
        public TextView itemCountText;
        public TextView totalText;
    }

    public Banner banner;
    public View orderFab;
    public LottieAnimationView animationView;
}

package common;

import android.view.View;

/**
 * The views of the order banner at the bottom of a screen.
 */
public class BottomBannerHolder {

    /** The banner that shows the active order. */
    public static class OrderBanner {
        public View container;
    }

    public OrderBanner orderBanner;
    public View bannerView;
}

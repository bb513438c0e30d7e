package common;

import android.content.Context;

import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;
import com.ixverix.android.sdk.settings.favoriteorders.Option;

import o.OrderManager;

/**
 * The images a saved favourite order is shown with: its icon and its background, picked from the
 * favourite options by the ids the order carries. An image that is not found gives "".
 */
public final class FavoriteImages {

    private FavoriteImages() {
    }

    /** The link of the favourite's icon. */
    public static String getImageUrl(Context context, Order favorite) {
        Option options = OrderManager.getInstance().getFavOption();
        FavoriteOrderImage icon = favorite == null || options == null ? null
                : FavoriteImageUtils.findIconImage(context, favorite.getFavIconId(), options.getIcons());
        return icon != null && icon.getUrl() != null ? icon.getUrl() : "";
    }

    /** The link of the favourite's background image, under which the naming screen keeps it. */
    public static String getBackgroundUrlKey(Context context, Order favorite) {
        Option options = OrderManager.getInstance().getFavOption();
        FavoriteOrderImage background = favorite == null || options == null ? null
                : FavoriteImageUtils.findBackgroundImage(context, favorite.getFavBackgroundImageId(), options.getBackgroundImages());
        return background != null && background.getUrl() != null ? background.getUrl() : "";
    }
}

package common;

import com.ixverix.android.sdk.store.DunkinStore;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A saved favourite order as the home, favourites and order-flow screens see it. The favourites the
 * order manager loads are {@link com.ixverix.android.dunkindonuts.data.DunkinOrder}s, which
 * implement this type.
 */
public interface FavoriteOrder {

    String getOrderId();

    String getFavName();

    int getFavIconId();

    int getFavBackgroundImageId();

    List<MenuItem> getItems();

    /** The store the order was placed at (its hours, id and address). */
    DunkinStore getStore();

    JSONObject toJSON();
}

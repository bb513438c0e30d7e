package common;

import java.util.ArrayList;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Told when the user added recommended items, with the position of the section they came from.
 */
public interface RecommendationListener {
    void onRecommendationAdded(ArrayList<MenuItem> itemList, int position);
}

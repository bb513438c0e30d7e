package common;

import java.util.ArrayList;

import o.CartItem;

/**
 * Told when the user added recommended items, with the position of the section they came from.
 */
public interface RecommendationListener {
    void onRecommendationAdded(ArrayList<CartItem> itemList, int position);
}

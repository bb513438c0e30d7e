package common

import android.view.View
import o.FavoritesBackgroundData

/**
 * One page of the favourites pager: the favourite order, its icon and background image URLs, the
 * order button text (null hides the button), whether it holds shop and on-the-go items, and the
 * click listeners of the order button and the previous / next arrows.
 */
class FavoriteCard(
    val favoriteOrder: FavoriteOrder?,
    val imageUrl: String?,
    val imageUrlMini: String?,
    val buttonText: String?,
    val isItemShop: Boolean,
    val isOnTheGo: Boolean,
    val clickListener: View.OnClickListener?,
    val previousClickListener: View.OnClickListener?,
    val nextClickListener: View.OnClickListener?
) {

    /** What the card view draws: the icon, the favourite's name, the order button and the arrows. */
    fun toBackgroundData(): FavoritesBackgroundData =
        FavoritesBackgroundData(imageUrl, 0, favoriteOrder?.favName, null, buttonText, imageUrlMini, 0,
            clickListener, previousClickListener, nextClickListener)
}

package o;

/**
 * A saved favourite order as the favourites carousel ({@link CarouselPagerAdapter}) of another
 * version of the app reads it: the favourite, and whether it cannot be ordered now and why. The
 * favourites this version loads ({@code DunkinOrder}) carry no such state.
 */
public interface FavoriteOrder extends common.FavoriteOrder {

    boolean isUnavailable();

    /** Why the order cannot be placed now; null when no reason is known. */
    String getUnavailableReason();
}

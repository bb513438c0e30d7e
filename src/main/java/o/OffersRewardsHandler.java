package o;

/**
 * Receives taps on the offers and rewards tile of the favourite orders.
 */
public interface OffersRewardsHandler {
    void onViewOffersRewardsClick();
}

package common;

/**
 * Receives taps on the offers and rewards tile of the recent orders.
 */
public interface OffersRewardsListener {
    void onViewOffersRewardsClick();
}

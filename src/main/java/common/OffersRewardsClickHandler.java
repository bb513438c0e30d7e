package common;

/**
 * Receives taps on the offers and rewards tile of the menu.
 */
public interface OffersRewardsClickHandler {
    void onViewOffersRewardsClick();
}

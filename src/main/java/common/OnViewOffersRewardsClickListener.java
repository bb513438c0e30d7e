/*
 * Callback with one no-argument method, run for a click that views offers and rewards.
 */
package common;

public interface OnViewOffersRewardsClickListener {
    void onViewOffersRewardsClick();
}

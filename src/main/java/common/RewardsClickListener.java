package common;

/**
 * Receives taps on an earned reward of the home screen, with its position in the list.
 */
public interface RewardsClickListener {
    void onRewardSelected(LoyaltyOffer result, int position);
}

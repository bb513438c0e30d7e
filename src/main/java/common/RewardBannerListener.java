package common;

/**
 * Told whether the order screen should show the reward banner and the reward offers.
 */
public interface RewardBannerListener {
    void showRewardBanner(boolean show);

    void showRewardOffers(boolean show);
}

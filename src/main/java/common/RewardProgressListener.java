package common;

/**
 * Told about the reward progress tile: it asks its host to open a tab of the offers screen.
 */
public interface RewardProgressListener {
    void onOfferTabNavigation(int position);
}

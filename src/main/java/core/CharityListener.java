package core;

/**
 * Implemented by the screen hosting the order review; told whether the charity donation is on
 * and what to call when a donation changes.
 */
public interface CharityListener {
    void onInflate(boolean charityEnabled, DonationCallback donationAction);
}

package core;

/**
 * Told whether adding or removing a donation worked.
 */
public interface DonationCallback {
    void onDonationResult(boolean success);
}

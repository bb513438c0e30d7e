/*
 * Callback that receives a single online-or-offline flag for network availability.
 */
package app;

public interface NetworkAvailabilityListener {

    void onNetworkAvailability(boolean isOnline);
}

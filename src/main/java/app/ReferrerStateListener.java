/*
 * Callbacks for an install referrer connection: a setup result code, or a disconnection.
 */
package app;

public interface ReferrerStateListener {
    void onInstallReferrerServiceDisconnected();

    void onInstallReferrerSetupFinished(int responseCode);
}

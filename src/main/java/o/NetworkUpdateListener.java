/*
 * Single-method listener called, without arguments, on a network update.
 */
package o;

public interface NetworkUpdateListener {
    void onNetworkUpdated();
}

/*
 * Tracks whether the device has an internet-capable network and whether that network uses Wi-Fi,
 * by registering a ConnectivityManager callback at construction. When a network becomes available,
 * the callback reads its capabilities and stores both flags; when a network is lost, it clears
 * both. isConnected and isUsingWifi return the last stored values, and both are false until the
 * first callback arrives.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import common.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor implements WifiStatusProvider {
  private final ConnectivityManager connectivityManager;
  /**
   * Volatile because the callback may write these flags on a different thread from the one that
   * reads them.
   */
  private volatile boolean usingWifi;
  private volatile boolean connected;
  private final ConnectivityManager.NetworkCallback networkCallback;

  public NetworkMonitor(ConnectivityManager connectivityManager) {
    Intrinsics.checkNotNullParameter(connectivityManager, "");
    this.connectivityManager = connectivityManager;
    this.networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "");
        onNetworkAvailable(NetworkMonitor.this, network);
      }

      @Override
      public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "");
        setConnected(NetworkMonitor.this, false);
        setUsingWifi(NetworkMonitor.this, false);
        AppLogger.INSTANCE.info("Internet Connected: " + isConnected() + ", Using WiFi: " + isUsingWifi());
      }
    };
    // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
    NetworkRequest.Builder builder = (new NetworkRequest.Builder()).addCapability(12);
    if(builder != null) {
      connectivityManager.registerNetworkCallback(builder.build(), this.networkCallback);
    } else {
      AppLogger.INSTANCE.warn("Failed to register network callback, isUsingWiFi will always be false");
    }
  }

  public static final void onNetworkAvailable(NetworkMonitor monitor, Network network) {
    monitor.updateCapabilities(network);
  }

  public static final void setUsingWifi(NetworkMonitor monitor, boolean usingWifi) {
    monitor.usingWifi = usingWifi;
  }

  public static final void setConnected(NetworkMonitor monitor, boolean connected) {
    monitor.connected = connected;
  }

  public final boolean isConnected() {
    return this.connected;
  }

  @Override
  public boolean isUsingWifi() {
    return this.usingWifi;
  }

  private final void updateCapabilities(Network network) {
    // Returns null when the network is unknown, and both flags then become false. For example, a
    // Wi-Fi network with internet sets both flags true, while a cellular network with internet
    // sets connected true and usingWifi false.
    NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
    // 12 is NET_CAPABILITY_INTERNET, transport 1 is TRANSPORT_WIFI
    this.connected = networkCapabilities != null ? networkCapabilities.hasCapability(12) : false;
    this.usingWifi = networkCapabilities != null ? networkCapabilities.hasTransport(1) : false;
    AppLogger.INSTANCE.info("Internet Connected: " + this.connected + ", Using WiFi: " + this.isUsingWifi());
  }
}

package o;

import com.ixverix.android.dunkindonuts.DunkinApplication;

/**
 * Whether the device is online.
 */
public class ConnectivityHelper {

    private static final ConnectivityHelper INSTANCE = new ConnectivityHelper();

    public static ConnectivityHelper getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return NetworkUtils.isNetworkAvailable(DunkinApplication.getAppContext());
    }
}

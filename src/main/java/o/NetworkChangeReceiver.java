package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    private final NetworkUpdateListener listener;

    public NetworkChangeReceiver(NetworkUpdateListener listener) {
        super();
        ExcludeInsets.e1(listener, "");
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ExcludeInsets.e1(context, "");
        ExcludeInsets.e1(intent, "");
        this.listener.onNetworkUpdated();
    }
}

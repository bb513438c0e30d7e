package app;

import android.content.ServiceConnection;
import android.os.Messenger;

/**
 * Single operation that binds a service, given a Messenger and a ServiceConnection.
 */
public interface MessengerServiceBinder {
    void bindService(Messenger messenger, ServiceConnection serviceConnection);
}

package o;

import java.io.IOException;

/**
 * Thrown when a call failed because the device is offline.
 */
public class ConnectivityException extends IOException {

    public ConnectivityException() {
        super("No connectivity");
    }
}

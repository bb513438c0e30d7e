package common;

import java.io.IOException;

/**
 * Thrown when a request cannot be made because the device has no network.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No network connection");
    }

    public NoConnectivityException(String message) {
        super(message);
    }
}

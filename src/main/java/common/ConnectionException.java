package common;

import java.io.IOException;

/**
 * The server could not be reached (no connection, timeout). An IOException, so IOException
 * handlers also catch it.
 */
public class ConnectionException extends IOException {

    public ConnectionException() {
        super();
    }

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}

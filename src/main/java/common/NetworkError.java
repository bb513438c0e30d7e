package common;

import java.io.IOException;

/**
 * A request that failed because the network could not be reached.
 */
public class NetworkError extends IOException {

    public NetworkError() {
        super("Network unavailable");
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}

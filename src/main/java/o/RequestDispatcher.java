/*
 * Sends an HTTP request and reports whether it is ready to send.
 */
package o;

import java.io.IOException;
import common.ApiException;

public interface RequestDispatcher {
    NetworkResponse execute(HttpRequest<?> request) throws IOException, ApiException;

    boolean isReady();
}

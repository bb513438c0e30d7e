/*
 * Hooks that run on outgoing requests, on received responses and on retries with a progress value.
 */
package o;

import java.io.IOException;
import common.ApiException;

public interface RequestInterceptor {
    void intercept(NetworkResponse response);

    void intercept(HttpRequest<?> requestObj) throws IOException, ApiException;

    void retry(HttpRequest<?> requestObj, double progress);
}

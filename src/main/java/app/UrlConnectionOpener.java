/*
 * Opens connections to a fixed URL and passes each new connection through New Relic's
 * URLConnectionInstrumentation before returning it.
 */
package app;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnectionOpener {
    private final URL url;

    public UrlConnectionOpener(URL url) {
        // The URL is not checked here, so a null URL fails later in openConnection and toString
        // with a NullPointerException.
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        // Each call opens a new connection; failures from URL.openConnection surface as
        // IOException before instrumentation runs.
        return URLConnectionInstrumentation.openConnection(this.url.openConnection());
    }

    public String toString() {
        return this.url.toString();
    }
}

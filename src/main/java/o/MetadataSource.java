/*
 * Declares a suspending fetch for a URL that reports to a listener, plus a prefetch that returns
 * nothing.
 */
package o;

import app.SuspendContinuation;

import java.net.URL;

public interface MetadataSource {

  Object fetch(URL url, FetchListener listener, SuspendContinuation continuation);

  void prefetch(URL url);
}

/*
 * Asynchronous lookup contract: fetch reports a LookupResult through a Retrofit callback, and
 * setHeaders supplies the header map.
 */
package o;

import java.util.HashMap;

import retrofit2.Callback;

public interface LookupService {
    void fetch(String value, Callback<LookupResult> callback);

    void setHeaders(HashMap<String, String> headers);
}

/*
 * Contract for looking up a JSONObject by a string key, with a separate fallback lookup.
 */
package o;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject getJson(String str);

    JSONObject getJsonFallback(String str);
}

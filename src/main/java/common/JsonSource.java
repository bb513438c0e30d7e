/*
 * Contract for objects that supply a key string and a JSONObject form of themselves.
 */
package common;

import org.json.JSONObject;

public interface JsonSource {
    String getKey();

    JSONObject toJson();
}

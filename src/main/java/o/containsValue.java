/*
 * A contract for objects that can render themselves as a JSONObject.
 */
package o;

import org.json.JSONObject;

public interface containsValue {

    public JSONObject toJson();
}

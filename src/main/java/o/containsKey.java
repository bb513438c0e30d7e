/*
 * A contract for objects that expose a string key and a JSON form.
 */
package o;

import org.json.JSONObject;

public interface containsKey<X extends setAddPaddingForCorners> {

    String getKey();

    JSONObject toJson();
}

/*
 * Contract for objects that provide a key and a JSONObject form, with type parameters constrained
 * to a DataModel and three further types.
 */
package common;

import org.json.JSONObject;

public interface TypedJsonSource<T extends DataModel, X extends Object, Y extends Object, Z extends Object> {
    String getKey();

    JSONObject toJson();
}

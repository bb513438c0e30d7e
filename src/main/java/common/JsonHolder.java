/*
 * Lets a type expose its data as an org.json JSONObject.
 */
package common;

import org.json.JSONObject;

public interface JsonHolder {

    JSONObject getJson();

}

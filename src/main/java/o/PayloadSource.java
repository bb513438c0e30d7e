/*
 * Reports default status and supplies payload and raw JSON objects.
 */
package o;

import org.json.JSONObject;

public interface PayloadSource {
    boolean isDefault();

    JSONObject toPayload();

    JSONObject toRawJson();
}

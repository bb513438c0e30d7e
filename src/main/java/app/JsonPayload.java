/*
 * Contract for a value that renders as a JSONObject and also exposes a label and a value as
 * strings.
 */
package app;

import org.json.JSONObject;

public interface JsonPayload {

    JSONObject toJson();

    String getLabel();

    String getValue();
}

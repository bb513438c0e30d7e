/*
 * Parses a transition from a JSON object, declaring JSONException on failure.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface TransitionParser {

  ParsedTransition parseTransition(set_playTimeNanos chunk, JSONObject transitionJson)
      throws JSONException;
}

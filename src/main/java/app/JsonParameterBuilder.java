package app;

import org.json.JSONObject;

/**
 * Helper interface to put common parameters into a JSONObject.
 */
interface JsonParameterBuilder {
    /**
     * Builds the parameter json.
     * @param parameterCommon model
     * @return json object
     */
    JSONObject toJson(CommonParameters parameterCommon, boolean isLogin);
}

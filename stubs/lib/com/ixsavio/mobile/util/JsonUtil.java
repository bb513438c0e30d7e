// Stand-in for the push-messaging SDK's JSON helper (outside code, not in the tree): toJSON writes an
// object's fields as JSON (Gson).
package com.ixsavio.mobile.util;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJSON(Object value) {
        return GSON.toJson(value);
    }
}

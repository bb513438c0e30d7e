/*
 * Contract for a client that takes an Android Context, counted entries keyed by a string, and a
 * header map.
 */
package core;

import android.content.Context;

import java.util.HashMap;

public interface CountedClient {
    void initialize(Context context);

    void putCounted(String str, Count<CountResult> count);

    void setHeaders(HashMap<String, String> hashMap);
}

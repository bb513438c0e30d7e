/*
 * Holds an Android context, a public concurrent map from JSONObject keys to byte arrays, and a
 * storage instance.
 */
package o;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonDataCache {

    private final Context context;
    /**
     * JSONObject does not override equals or hashCode, so a lookup finds an entry only with the
     * same key instance.
     */
    public ConcurrentHashMap<JSONObject, byte[]> cache = new ConcurrentHashMap<JSONObject, byte[]>();
    private final BaseStorage storage;

    JsonDataCache(Context context){
        this.context = context;
        storage = new DefaultStorage();
    }

    /**
     * Adds nothing to BaseStorage; it only gives the cache a concrete storage object.
     */
    class DefaultStorage extends BaseStorage {
        public DefaultStorage() {
        }
    }
}

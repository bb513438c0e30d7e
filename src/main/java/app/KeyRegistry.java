/*
 * Keeps a concurrent string map and a key list. Setting the list removes each listed key from the
 * map, and putEntries merges a map in, overwriting equal keys.
 */
package app;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    private ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();
    private List<String> keys;

    public final ConcurrentHashMap<String, String> getEntries() {
        return this.entries;
    }

    public final void setKeys(List<String> list) {
        // The list is stored without copying, so later changes to it show through getKeys but
        // remove nothing from entries.
        this.keys = list;
        if (list != null) {
            for (String str : list) {
                if (this.entries.containsKey(str)) {
                    this.entries.remove(str);
                }
            }
        }
    }

    public final List<String> getKeys() {
        return this.keys;
    }

    public final void putEntries(Map<String, String> map) {
        this.entries.putAll(map);
    }
}

package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The headers an {@link ApiClient} adds to every request, and the names to drop from the next one.
 * Entries with a null name or value are skipped, as ConcurrentHashMap holds no nulls.
 */
public final class HeaderStore {

    private final ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<>();
    private volatile List<String> keys;

    /** Adds the given headers to the stored ones, replacing same-named entries. Null adds nothing. */
    public void setHeaders(Map<String, String> headerMap) {
        if (headerMap == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                this.headers.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public ConcurrentHashMap<String, String> getHeaders() {
        return this.headers;
    }

    /** Names to remove from the next request; null clears the list. */
    public void setKeys(List<String> names) {
        this.keys = names == null ? null : new ArrayList<>(names);
    }

    public List<String> getKeys() {
        return this.keys;
    }
}

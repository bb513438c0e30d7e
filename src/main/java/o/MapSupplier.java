/*
 * Singleton Callable that returns a new, empty HashMap on every call; asCallable exposes it under
 * whatever key and value types the caller needs.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum MapSupplier implements Callable {

    INSTANCE;

    @Override
    public Object call() throws Exception {
        return newMap();
    }

    public static <K, V> Callable<Map<K, V>> asCallable() {
        return (Callable) INSTANCE;
    }

    public Map<Object, Object> newMap() throws Exception {
        return new HashMap<Object, Object>();
    }
}

package o;

import java.util.Collections;
import java.util.Map;

/**
 * Kotlin's emptyMap() under the name the location SDK code calls.
 */
public final class safeNext {
    private safeNext() {
    }

    public static <K, V> Map<K, V> e1() {
        return Collections.emptyMap();
    }
}

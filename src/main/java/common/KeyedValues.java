/*
 * Pairs a string key with a list of string values; create returns a KeyedValuesImpl.
 */
package common;

import java.util.List;

public abstract class KeyedValues {
    public abstract String key();

    public abstract List<String> values();

    public static KeyedValues create(String str, List<String> list) {
        return new KeyedValuesImpl(str, list);
    }
}

/*
 * Abstract holder of a string set; create builds the SimpleStringSetValue form from a non-null
 * set.
 */
package app;

import java.util.Set;

public abstract class StringSetValue {
    public abstract Set<String> values();

    public static StringSetValue create(@androidx.annotation.NonNull Set<String> set) {
        return new SimpleStringSetValue(set);
    }
}

package app;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * The StringSetValue that StringSetValue.create builds: holds the given set.
 */
final class SimpleStringSetValue extends StringSetValue {
    private final Set<String> values;

    SimpleStringSetValue(@NonNull Set<String> values) {
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public Set<String> values() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof StringSetValue && values.equals(((StringSetValue) o).values()));
    }

    @Override
    public int hashCode() {
        return 1000003 ^ values.hashCode();
    }

    @Override
    public String toString() {
        return "StringSetValue{values=" + values + "}";
    }
}

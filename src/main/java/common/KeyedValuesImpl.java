package common;

import java.util.List;

/**
 * The {@link KeyedValues} that {@link KeyedValues#create} builds: one key with its list of values.
 * Two instances are equal when key and values are equal.
 */
final class KeyedValuesImpl extends KeyedValues {
    private final String key;
    private final List<String> values;

    KeyedValuesImpl(String key, List<String> values) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.key = key;
        this.values = values;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public List<String> values() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeyedValues)) {
            return false;
        }
        KeyedValues that = (KeyedValues) o;
        return key.equals(that.key()) && values.equals(that.values());
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 1000003) ^ values.hashCode();
    }

    @Override
    public String toString() {
        return "KeyedValues{key=" + key + ", values=" + values + "}";
    }
}

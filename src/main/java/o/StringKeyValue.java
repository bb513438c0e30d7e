package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable key/value pair. Both parts are checked at construction, so equals and hashCode can use
 * them without null tests.
 */
public final class StringKeyValue {
    private final String key;
    private final String value;

    public StringKeyValue(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Example: key "a" and value "b" print as a: "b".
        return this.key + ": \"" + this.value + '\"';
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringKeyValue)) {
            return false;
        }
        StringKeyValue backEventCompatSwipeEdge = (StringKeyValue) other;
        if (!Intrinsics.areEqual(this.key, backEventCompatSwipeEdge.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, backEventCompatSwipeEdge.value);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }
}

/*
 * Wraps a non-null string in a value type whose equality, hash and text form all come from that
 * string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue {
    private final String value;

    public StringValue(String str) {
        // Throws for a null argument, so value is never null and hashCode cannot fail.
        Intrinsics.checkNotNullParameter(str, "");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.value, (Object) ((StringValue) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}

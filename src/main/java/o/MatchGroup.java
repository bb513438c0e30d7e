/*
 * Immutable value that holds a piece of matched text and its index range, with equality and
 * hashing over both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    private final String value;
    private final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        // Both arguments must be non-null, or the check throws. That lets equals and hashCode use
        // the fields without null checks.
        Intrinsics.checkNotNullExpressionValue(value, "");
        Intrinsics.checkNotNullExpressionValue(range, "");
        this.value = value;
        this.range = range;
    }

    public final IndexRange getRange() {
        return this.range;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        if (!Intrinsics.areEqual((Object) this.value, (Object) matchGroup.value)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.range, (Object) matchGroup.range)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combine, consistent with equals. For value "a", whose hash is 97,
        // the result is 3007 plus the range's hash, and int overflow simply wraps.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}

/*
 * Descriptor built from a key and a codec whose equality is structural. Two instances match when
 * their names, parameters and element counts agree and each pair of elements, taken by index, has
 * the same name and kind. hashCode scales the inherited hash by 31.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NamedSpan extends GeneratedDescriptor {
    private final boolean stable;

    public NamedSpan(String key, GeneratedCodec<?> type) {
        super(key, type, 1);
        stable = true;
    }

    @Override
    public boolean isStable() {
        return stable;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedSpan)) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), ((NamedSpan) other).getName())) {
            return false;
        }
        // Only the other side's flag is read; the class is final and the constructor sets the flag
        // to true, so every NamedSpan passes this test.
        if (!((NamedSpan) other).isStable()) {
            return false;
        }
        if (!Arrays.equals(getParameters(), ((NamedSpan) other).getParameters())) {
            return false;
        }
        if (getElementCount() != ((NamedSpan) other).getElementCount()) {
            return false;
        }
        // The counts are equal by now, so indexing both sides up to count stays in range; the
        // first name or kind mismatch ends the scan.
        int count = getElementCount();
        for (int index = 0; index < count; index++) {
            if (!Intrinsics.areEqual(getElement(index).getName(), ((NamedSpan) other).getElement(index).getName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getElement(index).getKind(), ((NamedSpan) other).getElement(index).getKind())) {
                return false;
            }
        }
        return true;
    }
}

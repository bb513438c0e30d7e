/*
 * Value object pairing a byte array with a boolean flag, with Kotlin-style equals, hashCode and
 * toString; a null array is rejected in the constructor.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RawScreenshotEvent {
    private final byte[] data;
    private final boolean isInitial;
    public RawScreenshotEvent(byte[] data, boolean isInitial) {
        Intrinsics.checkNotNullParameter(data, "");
        // The array is kept, and later returned by getData, as the same instance, so later changes
        // by the caller show through.
        this.data = data;
        this.isInitial = isInitial;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final boolean isInitial() {
        return this.isInitial;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawScreenshotEvent)) {
            return false;
        }
        // Intrinsics.areEqual falls back to Object.equals, which for arrays is identity, so events
        // holding distinct arrays with equal bytes are not equal, even though their hash codes
        // match.
        boolean dataEqual = Intrinsics.areEqual(this.data, ((RawScreenshotEvent) obj).data);
        if (dataEqual) {
            return this.isInitial == ((RawScreenshotEvent) obj).isInitial;

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.data) * 31) + Boolean.hashCode(this.isInitial);
    }

    @Override
    public String toString() {
        return "RawScreenshotEvent(data=" + Arrays.toString(this.data) + ", isInitial=" + this.isInitial + ")";
    }
}

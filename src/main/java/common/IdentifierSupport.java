/*
 * Static helpers around Identifier. One builds a serialized wrapper from the identifier's two
 * parts. The others pass calls through to IdentifierCodec to write a long into a byte array or to
 * parse an identifier from a string. Each helper rejects null reference arguments before
 * delegating.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

class IdentifierSupport {
    public static final Object serializedFormOf(Identifier identifier) {
        Intrinsics.checkNotNullParameter(identifier, "");
        return new SerializedIdentifier(identifier.firstPart(), identifier.secondPart());
    }

    public static final void writeLongToBytes(long value, byte[] bytes, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(bytes, "");
        IdentifierCodec.writeLongToBytes(value, bytes, i, i2, i3);
    }

    public static final Identifier lookupPrimary(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return IdentifierCodec.parsePrimary(str);
    }

    public static final Identifier lookupSecondary(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return IdentifierCodec.parseSecondary(str);
    }

    public IdentifierSupport() {}
}

package o;

/**
 * Helpers for the frozen map of message fields: null checks on stored keys and values, the
 * content hash of byte arrays, and the marker of enum values (which the map cannot hash).
 */
public final class ProtoMapFieldSupport {
    private ProtoMapFieldSupport() {
    }

    /** An enum value of a message; it carries its wire number. */
    public interface asInterface {
        int getNumber();
    }

    /** Rejects null keys and values. */
    public static <T> T e1(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Content hash of a byte array (protobuf's). */
    public static int asBinder(byte[] bytes) {
        return com.google.protobuf.Internal.hashCode(bytes);
    }
}

package o;

public final class spacedByD5KLDUw {

    /**
     * Builds a new spacedBy0680j_4 holding a and b in that order.
     */
    public static final <A, B> spacedBy0680j_4<A, B> asInterface(A a, B b) {

        return new spacedBy0680j_4<A, B>(a, b);
    }
}

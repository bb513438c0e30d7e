/*
 * Holds one static object; every getMarker call returns that same instance.
 */
package o;

public final class getPrefetchStatefoundation_release {
    // Shared marker object.
    private static final Object MARKER = new Object();

    public static final Object getMarker() {
        return MARKER;
    }
}

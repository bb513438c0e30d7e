// Stand-in for the Kotlin parameter null check under the name the location SDK's
// ViewStateObserver uses (outside code renamed into o/): hands on to o.NullChecks.
package o;

/**
 * Parameter checks for Java code compiled from Kotlin.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        NullChecks.checkParameter(value, paramName);
    }
}

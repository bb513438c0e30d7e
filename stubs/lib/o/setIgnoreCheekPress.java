// Stand-in for the Kotlin parameter null check under the name the location SDK's zone events use
// (outside code renamed into o/): hands on to o.NullChecks; also their null-safe equality.
package o;

public final class setIgnoreCheekPress {
    private setIgnoreCheekPress() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void RequestMethod(Object value, String paramName) {
        NullChecks.checkParameter(value, paramName);
    }

    /** True when both are null or first.equals(second). */
    public static boolean isCompatVectorFromResourcesEnabled(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

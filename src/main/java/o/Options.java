/*
 * Holds a name, several boolean flags, a StepSequence and a verbose flag shared by all instances.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Options {

    public boolean cancel;
    public boolean cancelAll;
    public boolean isActive;
    public boolean isReady;
    public boolean isStubReady;
    public boolean notify;
    public String name;
    public StepSequence steps;
    public static boolean verbose;

    public Options(String str) {
        // A null name is rejected by Kotlin's parameter check before it is stored.
        Intrinsics.checkNotNullParameter(str, "");
        this.name = str;
    }

    /**
     * steps has to be assigned before this is called; when it is null,
     * throwUninitializedPropertyAccessException is called.
     */
    public final StepSequence getSteps() {
        StepSequence mutablePreferences = this.steps;
        if (mutablePreferences != null) {
            return mutablePreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        // This line is never reached, because the preceding call always throws.
        return null;
    }
}

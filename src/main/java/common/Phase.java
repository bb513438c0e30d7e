/*
 * Immutable marker with a non-null name; toString wraps the name, so a phase named parse prints as
 * Phase('parse').
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Phase {
    private final String name;

    public Phase(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Phase('" + this.name + "')";
    }
}

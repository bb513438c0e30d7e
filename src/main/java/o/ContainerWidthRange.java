/*
 * Holds a name string and a value string with a ContainerWidthBound and never changes them. The
 * constructor throws on a null for any of the three through Kotlin's null checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerWidthRange {
    public final ContainerWidthBound bound;
    public final String name;
    public final String value;

    public ContainerWidthRange(String str, ContainerWidthBound bound, String str2) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(bound, "");
        Intrinsics.checkNotNull(str2, "");
        this.name = str;
        this.value = str2;
        this.bound = bound;
    }
}

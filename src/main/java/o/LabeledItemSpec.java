/*
 * Holds one non-null label string; the stored label does not depend on T.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledItemSpec<T> implements ItemSpec<T> {
    private final String label;

    public LabeledItemSpec(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.label = label;
    }
}

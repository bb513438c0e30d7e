package o;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ReplaySensitiveSemantics {
    /**
     * Property reference for the delegated mpReplaySensitive extension on
     * SemanticsPropertyReceiver.
     */
    static final FlowLayoutOverflowOverflowType<Object>[] delegatedProperties = {PropertyReflection.property(new PropertyRef(ReplaySensitiveSemantics.class, "mpReplaySensitive", "getMpReplaySensitive(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1))};
    /**
     * Boolean semantics key named "mp-replay-sensitive".
     */
    private static final SemanticsPropertyKey<Boolean> replaySensitiveKey = new SemanticsPropertyKey<>("mp-replay-sensitive", null, 2, null);

    public static final SemanticsPropertyKey<Boolean> getMpReplaySensitiveKey() {
        return replaySensitiveKey;
    }
}

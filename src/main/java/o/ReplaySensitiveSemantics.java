/*
 * Defines a Compose semantics key named "mp-replay-sensitive" that holds a Boolean, exposed
 * through a static getter for use when setting or reading that property on nodes.
 */
package o;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReplaySensitiveSemantics {
    /**
     * Kotlin reflection record for the mpReplaySensitive extension property on
     * SemanticsPropertyReceiver, as used by delegated property accessors; the trailing Z in the
     * descriptor is a boolean return.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ReplaySensitiveSemantics.class, "mpReplaySensitive", "getMpReplaySensitive(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1))};
    private static final SemanticsPropertyKey<Boolean> replaySensitiveKey = new SemanticsPropertyKey<>("mp-replay-sensitive", (parent, child) -> parent); // the key's default merge policy: the parent value wins

    public static final SemanticsPropertyKey<Boolean> getMpReplaySensitiveKey() {
        return replaySensitiveKey;
    }
}

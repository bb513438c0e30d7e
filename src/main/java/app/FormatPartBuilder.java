/*
 * Collects format parts into one flat list and wraps that list in a ConcatenatedFormatPart when
 * build() is called.
 */
package app;

import o.KeyedItemProvider;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FormatPartBuilder<T> {
    private final List<KeyedItemProvider<T>> parts = new ArrayList();

    public final void add(FormatPart<? super T> structure) {
        Intrinsics.checkNotNullParameter(structure, "");
        // A keyed item provider is stored as one entry; parts that are neither a provider nor a
        // concatenation are not added.
        if (structure instanceof KeyedItemProvider) {
            ((List) this.parts).add(structure);
        } else if (structure instanceof ConcatenatedFormatPart) {
            // Nested concatenations are flattened into this builder.
            for (KeyedItemProvider<T> keyedItemProvider : (List<KeyedItemProvider<T>>) ((ConcatenatedFormatPart) structure).getParts()) {
                this.parts.add(keyedItemProvider);
            }
        }
    }

    public final ConcatenatedFormatPart<T> build() {
        // The builder's own list is handed over uncopied, so parts added after build() also appear
        // in the built part.
        return new ConcatenatedFormatPart<>(this.parts);
    }
}

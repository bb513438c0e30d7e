/*
 * Iterates over the values of a PersistentHashMapBuilder using the kotlinx builder base iterator.
 * That iterator walks the trie through an array of node iterators supplied at construction. Every
 * supplied iterator is a values iterator, so each step yields a value rather than a key or an
 * entry.
 */
package common;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderValuesIterator<K, V> extends PersistentHashMapBuilderBaseIterator<K, V, V> {
    public MapBuilderValuesIterator(PersistentHashMapBuilder<K, V> mapBuilder) {
        // The helper is evaluated as an argument before the super call, which is why the null
        // check lives inside it.
        super(mapBuilder, createNodeIterators(mapBuilder));
    }

    private static <K, V> TrieNodeBaseIterator[] createNodeIterators(PersistentHashMapBuilder<K, V> mapBuilder) {
        Intrinsics.checkNotNullParameter(mapBuilder, "");
        // Eight slots fill the path array that the base iterator walks.
        TrieNodeBaseIterator[] nodeIterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new TrieNodeValuesIterator<>();
        }
        return nodeIterators;
    }
}

/*
 * Declares a read-only list type that hands out a mutable Builder, whose build() turns it back
 * into a list. DefaultImpls.subList forwards directly to the read-only list's default.
 */
package app;

import java.util.Collection;
import java.util.List;

public interface BuildableList<E> extends ReadOnlyList<E>, InsetsListener<E> {
    Builder<E> builder();
    BuildableList<E> appendAll(Collection<? extends E> elements);

    public interface Builder<E> extends List<E>, CollectionBuilder<E>, MutableListMarker {
        BuildableList<E> build();
    }

    public static final class DefaultImpls {
        public static <E> ReadOnlyList<E> subList(BuildableList<? extends E> list, int fromIndex, int toIndex) {
            return ReadOnlyList.DefaultImpls.subList(list, fromIndex, toIndex);
        }
    }
}

/*
 * A collection whose contents are stored as entries, each holding an element and a count. forEach
 * and spliterator expand each entry into that many copies of its element, so an entry holding "a"
 * with count 3 yields "a" three times.
 */
package o;

import java.util.Collection;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;

public interface CountedCollection<E> extends Collection<E> {
    /** Passes the entry's element to the consumer once for each counted copy. */
    private static void acceptCopies(Consumer consumer, CountedEntry entry) {
        Object element = entry.getElement();
        int count = entry.getCount();
        // A count of zero or less passes nothing to the consumer.
        for (int i = 0; i < count; i++) {
            consumer.accept(element);
        }
    }

    Set<CountedEntry<E>> entries();

    @Override
    default void forEach(final Consumer<? super E> consumer) {
        // The getClass call forces a NullPointerException for a null consumer before any entry is
        // visited.
        consumer.getClass();
        entries().forEach(new Consumer() {
            @Override
            public final void accept(Object obj) {
                CountedCollection.acceptCopies(consumer, (CountedEntry) obj);
            }
        });
    }

    @Override
    default Spliterator<E> spliterator() {
        return CountedSpliterators.spliterator(this);
    }

    @Override
    int size();
}

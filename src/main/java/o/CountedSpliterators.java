package o;

import java.util.Collections;
import java.util.Spliterator;
import java.util.function.Function;

public final class CountedSpliterators {
    static Spliterator spliterator(CountedCollection collection) {
        Spliterator spliterator = collection.entries().spliterator();
        Function function = new Function() {
            @Override
            public final Object apply(Object obj) {
                return CountedSpliterators.copiesSpliterator((CountedEntry) obj);
            }
        };
        int characteristics = spliterator.characteristics();
        // SIZED promises exactly this many elements, so size() must equal the sum of all entry
        // counts.
        long size = collection.size();
        // keeps ORDERED, NONNULL and IMMUTABLE from the entry spliterator and adds SIZED
        return new FlatMapSpliterator(null, spliterator, characteristics & 1296 | 64, size, function);
    }

    /**
     * Collections.nCopies rejects a negative count with IllegalArgumentException.
     */
    private static Spliterator copiesSpliterator(CountedEntry entry) {
        return Collections.nCopies(entry.getCount(), entry.getElement()).spliterator();
    }
}

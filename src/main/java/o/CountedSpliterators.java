/*
 * Builds the spliterator for CountedCollection. It streams the entries sequentially, flat-maps
 * each entry into a stream of count copies of its element, and returns the spliterator of the
 * combined stream.
 */
package o;

import java.util.Collections;
import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.StreamSupport;

public final class CountedSpliterators {
    static Spliterator spliterator(CountedCollection collection) {
        Spliterator spliterator = collection.entries().spliterator();
        Function function = new Function() {
            @Override
            public final Object apply(Object obj) {
                return StreamSupport.stream(CountedSpliterators.copiesSpliterator((CountedEntry) obj), false);
            }
        };
        // Each entry expands to its copies, in the order of the entry spliterator.
        return StreamSupport.stream(spliterator, false).flatMap(function).spliterator();
    }
    private static Spliterator copiesSpliterator(CountedEntry entry) {
        // A count of zero gives an empty spliterator. Collections.nCopies throws
        // IllegalArgumentException for a negative count, and that happens when traversal reaches
        // the entry.
        return Collections.nCopies(entry.getCount(), entry.getElement()).spliterator();
    }
}

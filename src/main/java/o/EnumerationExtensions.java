package o;

import java.util.Enumeration;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

class EnumerationExtensions extends IterableExtensionsBase {
    /**
     * Adapts an Enumeration to a read-only Iterator. Each call reads the enumeration directly, so
     * the two always share one position.
     */
    public static <T> Iterator<T> asIterator(final Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "");
        final class EnumerationIterator implements Iterator<T>, MappedMarker {
            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                return enumeration.nextElement();
            }

            @Override
            public void remove() {
                // remove() always throws because an Enumeration has no way to delete elements.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }

    public EnumerationExtensions() {}
}

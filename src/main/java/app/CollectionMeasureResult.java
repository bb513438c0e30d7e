/*
 * Bridges ElementContainer's untyped collectionSize and collectionIterator calls to typed sizeOf
 * and iteratorOf hooks that subclasses may override. By default these hooks read the collection's
 * own size and iterator.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionMeasureResult<E, C extends Collection<? extends E>, B> extends ElementContainer {

    public CollectionMeasureResult(ElementHandler element) {
        super(element, null);
        Intrinsics.checkNotNullParameter(element, "");
    }

    protected int sizeOf(C collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        return collection.size();
    }

    protected Iterator<E> iteratorOf(C collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        return (Iterator<E>) collection.iterator();
    }

    @Override // app.ElementContainer
    public int collectionSize(Object obj) {
        // The object is cast to C without a check, so a non-Collection argument fails here with
        // ClassCastException.
        return sizeOf((C) (Collection) obj);
    }

    @Override // app.ElementContainer
    public Iterator collectionIterator(Object obj) {
        return iteratorOf((C) (Collection) obj);
    }
}

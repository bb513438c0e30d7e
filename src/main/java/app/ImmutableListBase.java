/*
 * Base for a read-only list that derives contains, containsAll and iteration from indexOf and
 * listIterator(int), which subclasses supply. Sub-lists go through asBinder(int, int), which hands
 * off to a static helper on onProgress. Adding a collection fills a builder taken from asBinder()
 * and returns whatever that builder's onTransact produces.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import o.ArrangementHorizontal;
import kotlin.jvm.internal.Intrinsics;
import o.getComposeInsets;
import o.onProgress;

public abstract class ImmutableListBase<E> extends ArrangementHorizontal<E> implements onProgress<E> {
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return asBinder(fromIndex, toIndex);
    }

    @Override
    public getComposeInsets<E> asBinder(int fromIndex, int toIndex) {
        return onProgress.INotificationSideChannel.e1(this, fromIndex, toIndex);
    }

    @Override
    public onProgress<E> e1(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        onProgress.asInterface<E> builder = asBinder();
        builder.addAll(collection);
        return builder.onTransact();
    }

    @Override
    public boolean contains(Object element) {
        // Membership depends on indexOf returning -1 for an absent element.
        return indexOf(element) != -1;
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        // An empty collection gives true; otherwise the loop stops at the first element that is
        // not contained.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        // Iteration starts at position 0 through listIterator(int), which the subclass supplies.
        return listIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }
}

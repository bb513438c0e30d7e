/*
 * Static helpers that add, remove or retain elements of a mutable Java collection from an
 * Iterable, an ElementSequence or an array, drop elements by a predicate, and take the first or
 * last element off a list. The bulk add, remove and retain methods return a boolean that tells
 * whether the receiver changed. Predicate removal goes through filterIterable, which deletes
 * through the source's own iterator. The List overload uses filterList instead, which compacts
 * random-access lists in place and then trims the tail.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

class AspectRatioNode extends CollectionExtensionsBase {
    public static <T> boolean addAllFromIterable(java.util.Collection<? super T> collection, java.lang.Iterable<? extends T> elements) {
        // checkNotNullParameter throws at once on a null argument, before the receiver is touched.
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        // A Collection source is handed to addAll in one call; any other Iterable is added element
        // by element.
        if (elements instanceof java.util.Collection) {
            return collection.addAll((java.util.Collection) elements);
        }
        // changed becomes true if any single add reports a change, so adding only duplicates to a
        // set returns false.
        boolean changed = false;
        for (T item : elements) {
            if (collection.add(item)) {
                changed = true;
            }
        }
        return changed;
    }

    public static <T> boolean addAllFromSequence(java.util.Collection<? super T> collection, ElementSequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(sequence, "");
        boolean changed = false;
        // The sequence is walked exactly once, so a single-use sequence is fully consumed here.
        for (java.util.Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            T item = iterator.next();
            if (collection.add(item)) {
                changed = true;
            }
        }
        return changed;
    }

    public static <T> boolean addAllFromArray(java.util.Collection<? super T> collection, T[] elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        return collection.addAll(ArrayViews.asList(elements));
    }

    /**
     * A Collection is returned as the same instance, not a copy; any other Iterable is
     * materialized through CollectionConversions.toList.
     */
    public static <T> java.util.Collection<T> toCollection(java.lang.Iterable<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        if (collection instanceof java.util.Collection) {
            return (java.util.Collection) collection;
        }
        return CollectionConversions.toList(collection);
    }

    public static <T> boolean removeAllFromIterable(java.util.Collection<? super T> collection, java.lang.Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        // The elements are converted to a collection first, so a lazy Iterable is traversed once
        // rather than once per receiver element.
        return collection.removeAll(CollectionConversions.convertToCollection(elements));
    }

    public static <T> boolean removeAllFromSequence(java.util.Collection<? super T> collection, ElementSequence<? extends T> sequence) {
        java.util.Collection elementsToRemove;
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(sequence, "");
        java.util.Collection converted = SequenceConversions.toCollection(sequence);
        // An empty converted sequence becomes null, so the check below returns false without
        // calling removeAll.
        if (!converted.isEmpty()) {
            elementsToRemove = converted;
        } else {
            elementsToRemove = null;
        }
        if (elementsToRemove == null || !collection.removeAll(elementsToRemove)) {
            return false;
        }
        return true;
    }

    public static <T> boolean removeAllFromArray(java.util.Collection<? super T> collection, T[] elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        // An empty array short-circuits to false before removeAll is called.
        if (!(elements.length == 0) && collection.removeAll(ArrayViews.asList(elements))) {
            return true;
        }
        return false;
    }

    public static <T> boolean retainAllFromIterable(java.util.Collection<? super T> collection, java.lang.Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        // With an empty elements collection, retainAll empties the receiver.
        return collection.retainAll(CollectionConversions.convertToCollection(elements));
    }

    public static <T> boolean removeAllMatching(java.lang.Iterable<? extends T> iterable, UnaryFunction<? super T, java.lang.Boolean> predicate) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        // removeWhen true deletes the elements for which the predicate holds.
        return filterIterable(iterable, predicate, true);
    }

    public static <T> boolean retainAllMatching(java.lang.Iterable<? extends T> iterable, UnaryFunction<? super T, java.lang.Boolean> predicate) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        // removeWhen false deletes the elements for which the predicate fails, keeping the
        // matches.
        return filterIterable(iterable, predicate, false);
    }

    /**
     * Removes each element whose predicate result equals removeWhen via iterator.remove, so the
     * iterable's iterator must support removal.
     */
    private static final <T> boolean filterIterable(java.lang.Iterable<? extends T> iterable, UnaryFunction<? super T, java.lang.Boolean> predicate, boolean removeWhen) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (predicate.invoke(next).booleanValue() == removeWhen) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    public static <T> T removeFirst(java.util.List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // An empty list throws NoSuchElementException instead of returning a value;
        // removeFirstOrNull is the null-returning form.
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        throw new java.util.NoSuchElementException("List is empty.");
    }

    public static <T> T removeFirstOrNull(java.util.List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        if (list.isEmpty()) {
            // A null return can mean either an empty list or a stored null first element.
            return null;
        }
        return list.remove(0);
    }

    public static <T> T removeLast(java.util.List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        if (!list.isEmpty()) {
            return list.remove(CollectionConversions.lastIndex(list));
        }
        throw new java.util.NoSuchElementException("List is empty.");
    }

    public static <T> T removeLastOrNull(java.util.List<T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(CollectionConversions.lastIndex(list));
    }

    /**
     * This List overload is picked at compile time for List arguments, so lists take the
     * compaction path instead of filterIterable directly.
     */
    public static <T> boolean removeAllMatching(java.util.List<T> list, UnaryFunction<? super T, java.lang.Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        return filterList(list, predicate, true);
    }

    // Moves the kept elements to the front of the list, then trims the remaining tail.
    private static final <T> boolean filterList(java.util.List<T> list, UnaryFunction<? super T, java.lang.Boolean> predicate, boolean removeWhen) {
        // Lists without RandomAccess fall back to iterator removal instead of indexed get and set.
        if (!(list instanceof java.util.RandomAccess)) {
            Intrinsics.checkNotNull(list, "");
            return filterIterable(FlowColumnScopeInstance.asMutableIterable(list), predicate, removeWhen);
        }
        int lastIndex = CollectionConversions.lastIndex(list);
        int writeIndex;
        if (lastIndex >= 0) {
            int index = 0;
            writeIndex = 0;
            // writeIndex counts the kept elements so far; each kept element is shifted left to
            // that slot. For example, removing evens from [1,2,3,4] keeps 1 at 0, moves 3 to index
            // 1, and ends with writeIndex 2.
            while (true) {
                T element = list.get(index);
                if (predicate.invoke(element).booleanValue() != removeWhen) {
                    if (writeIndex != index) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        } else {
            writeIndex = 0;
        }
        // If every element was kept, writeIndex equals the size, nothing is removed and the result
        // is false.
        if (writeIndex < list.size()) {
            int removeIndex = CollectionConversions.lastIndex(list);
            if (writeIndex <= removeIndex) {
                // Removal runs from the end back to writeIndex, so no removal shifts an index
                // still to be removed; in the [1,2,3,4] example, indices 3 and 2 go, leaving
                // [1,3].
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == writeIndex) {
                        return true;
                    }
                    removeIndex--;
                }
            }
            return true;
        }
        return false;
    }

    public AspectRatioNode() {}
}

/*
 * Immutable set holding exactly one non-null element. Membership, hashing and size follow from
 * that element alone. Iteration, the list view and the array copy each yield it once.
 */
package o;

import java.util.Iterator;

final class SingletonSet<E> extends AbstractImmutableSet<E> {
    final transient E element;

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }

    SingletonSet(E element) {
        // Rejects null, so the equals and hashCode calls below need no null checks.
        this.element = Preconditions.checkNotNull(element);
    }

    public boolean contains(Object target) {
        return this.element.equals(target);
    }

    public UnmodifiableIterator<E> createIterator() {
        return Iterators.singletonIterator(this.element);
    }

    public ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    /**
     * Writes the element at offset and returns the next free slot; for example, offset 3 returns
     * 4.
     */
    int copyIntoArray(Object[] dst, int offset) {
        dst[offset] = this.element;
        return offset + 1;
    }

    /**
     * A set's hash is the sum of its element hashes, which for one element is just that element's
     * hash.
     */
    public final int hashCode() {
        return this.element.hashCode();
    }

    public String toString() {
        String elementToString = String.valueOf(this.element.toString());
        // The builder's capacity covers the element text plus the two brackets.
        return (new StringBuilder(2 + elementToString.length())).append('[').append(elementToString).append(']').toString();
    }

    public int size() {
        return 1;
    }
}

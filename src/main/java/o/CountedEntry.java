package o;

/**
 * One distinct element of a {@link CountedCollection} with the number of copies it holds.
 */
public interface CountedEntry<E> {
    E getElement();

    /** The number of copies; never negative. */
    int getCount();
}

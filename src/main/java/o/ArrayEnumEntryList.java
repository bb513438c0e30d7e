package o;

import app.EnumEntryList;
import java.util.AbstractList;

/**
 * Read-only list of an enum's entries, backed by the array of constants it was given.
 */
final class ArrayEnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntryList<E> {
    private final E[] entries;

    ArrayEnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }

    @Override
    public boolean contains(Object element) {
        // An entry is found at its own ordinal, so the lookup needs no scan.
        if (!(element instanceof Enum)) {
            return false;
        }
        int ordinal = ((Enum<?>) element).ordinal();
        return ordinal >= 0 && ordinal < this.entries.length && this.entries[ordinal] == element;
    }
}

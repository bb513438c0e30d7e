/*
 * Presents an EntrySet store as a set of key-value entries: size, membership, removal, clearing
 * and iteration all act directly on the wrapped store, which is kept by reference, so changes made
 * through either one show in the other. Adding entries is refused.
 */
package o;

import common.Checks;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends AbstractEntrySet {
    private final EntryStore<K, V> entries;
    @Override
    public int getSize() {
        return this.entries.size();
    }

    @Override
    public boolean contains(Map.Entry entry) {
        Checks.requireNonNull(entry, "");
        // Membership is decided by EntryMatcher against the whole store, not by a lookup in this
        // class.
        return EntryMatcher.INSTANCE.matches(this.entries, entry);
    }

    @Override
    public boolean removeEntry(Map.Entry entry) {
        Checks.requireNonNull(entry, "");
        // Passes both the key and the value to the store's two-argument remove and returns its
        // result.
        return this.entries.remove(entry.getKey(), entry.getValue());
    }

    public EntrySet(EntryStore<K, V> elements) {
        Checks.requireNonNull(elements, "");
        this.entries = elements;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public boolean add(Object entry) {
        // The unchecked cast means a non-entry argument fails with ClassCastException before
        // addEntry runs.
        return addEntry((Map.Entry) entry);
    }

    // Entries cannot be added through this view.
    public boolean addEntry(Map.Entry<K, V> entry) {
        Checks.requireNonNull(entry, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Each call builds a fresh iterator over the live store.
        return new EntryIterator<>(this.entries);
    }
}

package o;

import app.EnumEntryList;

public final class EnumEntriesFactory {
    public static final <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] entries) {
        // A null array is rejected before it is wrapped.
        NullChecks.checkNotNullParameter(entries, "");
        return new ArrayEnumEntryList<>(entries);
    }
}

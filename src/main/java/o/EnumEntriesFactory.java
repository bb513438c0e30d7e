/*
 * Wraps an enum's values array in an entry list after rejecting a null array.
 */
package o;

import app.EnumEntryList;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesFactory {
    public static final <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "");
        return new ArrayEnumEntryList<>(entries);
    }
}

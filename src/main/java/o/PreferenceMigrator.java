/*
 * Moves preference values from an older ScrollingContainerKt into the one held in the static store
 * field, and offers string reads and writes against that field. Every access to store throws
 * through Intrinsics.throwUninitializedPropertyAccessException if it is unset. So store must be
 * assigned before writeString, readString, or any migration that finds a value to copy. migrate
 * acts only when the older store reports STORAGE_ENABLED under "PXSDK" as true: it writes false
 * there, copies and clears the typed value for each enum key and each name in finalKeys, and
 * finally calls the source's e1 with every name.
 */
package o;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceMigrator {
    public static Application application;
    public static ScrollingContainerKt store;
    public static final PreferenceMigrator INSTANCE = new PreferenceMigrator();

    /**
     * Arguments pass straight through in the setter order migrate uses: str is the value, the enum
     * is the key and str2 is the name. str is not checked, so a null value reaches the store, the
     * same call shape migrate uses with null to clear the source.
     */
    public static void writeString(String str, ScrollStateCompanionSaver2 scrollStateCompanionSaver2, String str2) {
        Intrinsics.checkNotNullParameter(scrollStateCompanionSaver2, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // A null store goes to Intrinsics.throwUninitializedPropertyAccessException first.
        // Nothing after that call handles a null store.
        ScrollingContainerKt scrollingContainerKt = store;
        if (scrollingContainerKt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            scrollingContainerKt = null;
        }
        scrollingContainerKt.onTransact(str, scrollStateCompanionSaver2, str2);
    }

    /**
     * The result may be null; migrate treats a null from this same getter as meaning no value is
     * stored.
     */
    public static String readString(ScrollStateCompanionSaver2 scrollStateCompanionSaver2, String str) {
        Intrinsics.checkNotNullParameter(scrollStateCompanionSaver2, "");
        Intrinsics.checkNotNullParameter(str, "");
        ScrollingContainerKt scrollingContainerKt = store;
        if (scrollingContainerKt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            scrollingContainerKt = null;
        }
        return scrollingContainerKt.onTransact(scrollStateCompanionSaver2, str);
    }

    public static void migrate(ScrollingContainerKt scrollingContainerKt, ArrayList finalKeys) throws InterruptedException {
        ScrollStateCompanionSaver2 scrollStateCompanionSaver2 = ScrollStateCompanionSaver2.STORAGE_ENABLED;
        // Null means the flag is absent, and then nothing is migrated; only a non-null value other
        // than false starts migration.
        Boolean storageEnabled = scrollingContainerKt.e1(scrollStateCompanionSaver2, "PXSDK");
        if (storageEnabled != null) {
            Boolean disabled = Boolean.FALSE;
            if (!Intrinsics.areEqual(storageEnabled, disabled)) {
                // The flag is written false before any value moves, so an exception partway
                // through leaves it false with only some values copied.
                scrollingContainerKt.asInterface(disabled, scrollStateCompanionSaver2, "PXSDK");
                // Copy every stored value into the current store, then clear it from the old one.
                for (ScrollStateCompanionSaver2 key : ScrollStateCompanionSaver2.values()) {
                    Iterator iterator = finalKeys.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "");
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "");
                        // Each name must be a non-null String: a null element fails the not-null
                        // check, and an element of another type fails the cast.
                        String value = (String) next;
                        ScrollStatecanScrollBackward2 valueType;
                        // This maps the key's ordinal to a value type, so it depends on the
                        // declaration order of ScrollStateCompanionSaver2. An ordinal above 11
                        // throws getSpaceEvenly and stops the migration.
                        switch (key.ordinal()) {
                            case 0:
                            case 3:
                                valueType = ScrollStatecanScrollBackward2.BOOLEAN;
                                break;
                            case 1:
                            case 4:
                            case 6:
                            case 7:
                            case 8:
                            case 10:
                            case 11:
                                valueType = ScrollStatecanScrollBackward2.STRING;
                                break;
                            case 2:
                                valueType = ScrollStatecanScrollBackward2.LONG;
                                break;
                            case 5:
                                valueType = ScrollStatecanScrollBackward2.INT;
                                break;
                            case 9:
                                valueType = ScrollStatecanScrollBackward2.SET_STRING;
                                break;
                            default:
                                throw new getSpaceEvenly();
                        }
                        // Branches by the type's ordinal: 0 copies a String, 1 an int, 2 a long, 3
                        // a Boolean and 4 a string set; any other ordinal throws getSpaceEvenly.
                        int ordinal = valueType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new getSpaceEvenly();
                                        }
                                        // A stored set is copied only when present, but the source
                                        // is cleared with null in either case; each type below
                                        // follows the same pattern.
                                        Set set = scrollingContainerKt.asBinder(key, value);
                                        if (set != null) {
                                            ScrollingContainerKt targetStore = store;
                                            // An unset store throws here, on the first value
                                            // actually found, not at the start of migrate.
                                            if (targetStore == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("");
                                                targetStore = null;
                                            }
                                            targetStore.onTransact(set, key, value);
                                        }
                                        scrollingContainerKt.onTransact((Set) null, key, value);
                                        continue;
                                    }
                                    Boolean booleanValue = scrollingContainerKt.e1(key, value);
                                    if (booleanValue != null) {
                                        ScrollingContainerKt targetStore = store;
                                        if (targetStore == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                            targetStore = null;
                                        }
                                        targetStore.asInterface(booleanValue, key, value);
                                    }
                                    scrollingContainerKt.asInterface(null, key, value);
                                    continue;
                                }
                                Number longNumber = scrollingContainerKt.INotificationSideChannel(key, value);
                                if (longNumber != null) {
                                    // Unboxed and reboxed, so the target receives a Long whatever
                                    // Number subtype the source returned.
                                    long longValue = longNumber.longValue();
                                    ScrollingContainerKt targetStore = store;
                                    if (targetStore == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                        targetStore = null;
                                    }
                                    targetStore.e1(Long.valueOf(longValue), key, value);
                                }
                                scrollingContainerKt.e1(null, key, value);
                                continue;
                            }
                            Number intNumber = scrollingContainerKt.asInterface(key, value);
                            if (intNumber != null) {
                                int intValue = intNumber.intValue();
                                ScrollingContainerKt targetStore = store;
                                if (targetStore == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    targetStore = null;
                                }
                                targetStore.INotificationSideChannel(Integer.valueOf(intValue), key, value);
                            }
                            scrollingContainerKt.INotificationSideChannel(null, key, value);
                            continue;
                        }
                        String stringValue = scrollingContainerKt.onTransact(key, value);
                        if (stringValue != null) {
                            ScrollingContainerKt targetStore = store;
                            if (targetStore == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                targetStore = null;
                            }
                            targetStore.onTransact(stringValue, key, value);
                        }
                        scrollingContainerKt.onTransact((String) null, key, value);
                    }
                }
                // Runs only after every key and name pair has been copied and cleared.
                Iterator it3 = finalKeys.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "");
                while (it3.hasNext()) {
                    Object next = it3.next();
                    Intrinsics.checkNotNullExpressionValue(next, "");
                    scrollingContainerKt.e1((String) next);
                }
            }
        }
    }
}

package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Static entry points that each forward to one helper and add no logic, so null, empty and range
 * behaviour is the callee's. Overloads share names and Java binds by the argument's declared type:
 * the most specific fitting type wins, so List beats Collection beats Iterable, and expanded
 * varargs are tried last. Calls name their target class because an unqualified call would also
 * match this class's same-named overloads and could bind back here after a parameter type change.
 */
public final class CollectionFunctions {
    /**
     * With an int second argument the (Iterable, int) overload below wins without boxing; only a
     * declared Integer or other object lands here.
     */
    public static int INotificationSideChannel(Iterable iterable, Object element) {
        return CollectionsKt.indexOf(iterable, element);
    }

    public static Object INotificationSideChannel(Iterable iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /**
     * A List argument binds here and returns Object, not the Collection of the Iterable form; a
     * Set goes to the Collection overload returning byte[].
     */
    public static Object INotificationSideChannel(List list) {
        return CollectionsKt.first(list);
    }

    public static String INotificationSideChannel(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 function, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : function);
    }

    /**
     * Only an argument declared as plain Iterable lands here; a List or Set binds to a narrower
     * overload with a different return type.
     */
    public static Collection INotificationSideChannel(Iterable iterable) {
        return CollectionsKt.convertToListIfNotCollection(iterable);
    }

    public static List INotificationSideChannel(Iterable iterable, int size, int step, boolean partial, Function1 function, int mask, Object marker) {
        return CollectionsKt.windowed(iterable, size, (mask & 2) != 0 ? 1 : step, (mask & 4) == 0 && partial, function);
    }

    public static List INotificationSideChannel(Iterable iterable, Iterable other) {
        return CollectionsKt.minus(iterable, other);
    }

    public static List INotificationSideChannel(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Expanded argument lists are tried only when no other overload fits, so a single List or
     * Iterable never lands here; a lone Object[] is taken as the array itself, not wrapped.
     */
    public static List INotificationSideChannel(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void INotificationSideChannel(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static byte[] INotificationSideChannel(Collection collection) {
        return CollectionsKt.toByteArray(collection);
    }

    public static Object INotificationSideChannelDefault(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object INotificationSideChannelDefault(List list) {
        return CollectionsKt.last(list);
    }

    public static Object INotificationSideChannelStub(List list) {
        return CollectionsKt.removeLast(list);
    }

    public static List INotificationSideChannelStub(Iterable iterable) {
        return CollectionsKt.flatten(iterable);
    }

    public static int[] INotificationSideChannelStub(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static Comparable INotificationSideChannelStubProxy(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    public static Object INotificationSideChannelStubProxy(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object INotificationSideChannel_Parcel(List list) {
        return CollectionsKt.removeLastOrNull(list);
    }

    public static boolean INotificationSideChannel_Parcel(Iterable iterable) {
        return CollectionsKt.any(iterable);
    }

    public static List RemoteActionCompatParcelizer(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * A List argument binds to the void access000(List) below, so this Float form needs a non-List
     * declared type.
     */
    public static Float access000(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Float>) iterable);
    }

    public static void access000(List list) {
        CollectionsKt.sort(list);
    }

    public static Float access100(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Float>) iterable);
    }

    public static Object access100(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static int asBinder(Iterable iterable) {
        return CollectionsKt.count(iterable);
    }

    public static int asBinder(List list, int fromIndex, int toIndex, Function1 function, int mask, Object marker) {
        return CollectionsKt.binarySearch(list, (mask & 1) != 0 ? 0 : fromIndex, (mask & 2) != 0 ? list.size() : toIndex, function);
    }

    public static Iterator asBinder(Enumeration enumeration) {
        return CollectionsKt.iterator(enumeration);
    }

    /**
     * A call with no arguments binds here rather than to the varargs asBinder below.
     */
    public static List asBinder() {
        return CollectionsKt.createListBuilder();
    }

    public static List asBinder(int size) {
        return CollectionsKt.createListBuilder(size);
    }

    public static List asBinder(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /**
     * Gets only what no narrower overload takes: an int goes to asBinder(int), a List to
     * asBinder(List), a Set to asBinder(Collection) and an array to the varargs form.
     */
    public static List asBinder(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List asBinder(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List asBinder(List list) {
        return CollectionsKt.asReversed(list);
    }

    public static List asBinder(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List asBinder(List list, IntRange range) {
        return CollectionsKt.slice(list, range);
    }

    public static List asBinder(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /**
     * Two Collection arguments bind to asBinder(Collection, Iterable) above, which returns a List;
     * this Set-returning form needs a first argument declared as plain Iterable.
     */
    public static Set asBinder(Iterable iterable, Iterable other) {
        return CollectionsKt.intersect(iterable, other);
    }

    public static IntRange asBinder(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static boolean asBinder(Iterable iterable, Function1 function) {
        return CollectionsKt.retainAll(iterable, function);
    }

    public static boolean asBinder(Collection collection, Sequence elements) {
        return CollectionsKt.removeAll(collection, elements);
    }

    public static Object[] asBinder(int size, Object[] array) {
        return CollectionsKt.terminateCollectionToArray(size, array);
    }

    public static Object asInterface(Iterable iterable, Comparator comparator) {
        return CollectionsKt.maxWithOrNull(iterable, comparator);
    }

    /**
     * A List binds here and yields Object; a Set binds to asInterface(Collection) and yields
     * boolean[]; only a plain Iterable reaches the List-returning form.
     */
    public static Object asInterface(List list) {
        return CollectionsKt.single(list);
    }

    public static Collection asInterface(Iterable iterable, Collection collection) {
        return CollectionsKt.toCollection(iterable, collection);
    }

    public static List asInterface(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List asInterface(Iterable iterable, Iterable other) {
        return CollectionsKt.plus(iterable, other);
    }

    public static List asInterface(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static List asInterface(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static void asInterface() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean asInterface(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * An array argument binds here; a List or Set as second argument binds to the Iterable form
     * above.
     */
    public static boolean asInterface(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean[] asInterface(Collection collection) {
        return CollectionsKt.toBooleanArray(collection);
    }

    public static Object cancel(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object cancel(List list) {
        return CollectionsKt.removeFirst(list);
    }

    public static long[] cancel(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    public static Object cancelAll(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static Object cancelAll(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static int e1(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static Appendable e1(Iterable iterable, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 function, int mask, Object marker) {
        return CollectionsKt.joinTo(iterable, appendable, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, (mask & 16) != 0 ? -1 : limit, (mask & 32) != 0 ? "..." : truncated, (mask & 64) != 0 ? null : function);
    }

    public static Object e1(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList e1(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List e1(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static List e1(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static Set e1(Iterable iterable, Iterable other) {
        return CollectionsKt.subtract(iterable, other);
    }

    public static void e1() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * e1(list, 3) binds to e1(List, int) and returns Object because int needs no boxing there;
     * e1(list, Integer.valueOf(3)) binds here and returns boolean.
     */
    public static boolean e1(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean e1(Iterable iterable, Function1 function) {
        return CollectionsKt.removeAll(iterable, function);
    }

    public static boolean e1(Collection collection, Iterable elements) {
        return CollectionsKt.retainAll(collection, elements);
    }

    public static boolean e1(List list, Function1 function) {
        return CollectionsKt.removeAll(list, function);
    }

    public static double[] e1(Collection collection) {
        return CollectionsKt.toDoubleArray(collection);
    }

    /**
     * A List argument binds to the void getInterfaceDescriptor(List) below; this List-returning
     * form needs another declared type.
     */
    public static List getInterfaceDescriptor(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static void getInterfaceDescriptor(List list) {
        CollectionsKt.reverse(list);
    }

    /**
     * These take an argument, so they overload rather than clash with the final no-argument
     * Object.notify.
     */
    public static Comparable notify(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    public static Object notify(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }

    public static List notify(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static Set onConnected(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Iterable onConnectionFailed(Iterable iterable) {
        return CollectionsKt.withIndex(iterable);
    }

    public static Pair onConnectionSuspended(Iterable iterable) {
        return CollectionsKt.unzip(iterable);
    }

    public static int onTransact(Iterable iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }

    public static int onTransact(List list, int fromIndex, int toIndex, Function1 function) {
        return CollectionsKt.binarySearch(list, fromIndex, toIndex, function);
    }

    public static int onTransact(List list, Comparable value, int fromIndex, int toIndex, int mask, Object marker) {
        return CollectionsKt.binarySearch(list, value, (mask & 2) != 0 ? 0 : fromIndex, (mask & 4) != 0 ? list.size() : toIndex);
    }

    public static <T> List<T> onTransact() {
        return CollectionsKt.emptyList();
    }

    /**
     * With a List first and a Class second, this and onTransact(Collection, Object) fit equally
     * and the call does not compile; declare the first argument as Iterable.
     */
    public static List onTransact(Iterable iterable, Class type) {
        return CollectionsKt.filterIsInstance(iterable, type);
    }

    public static List onTransact(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    /**
     * A Collection first argument binds here unless the second is declared Iterable, Object[], int
     * or another type with its own overload.
     */
    public static List onTransact(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List onTransact(List list) {
        return CollectionsKt.build(list);
    }

    public static Sequence onTransact(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static boolean onTransact(Collection collection, Iterable elements) {
        return CollectionsKt.removeAll(collection, elements);
    }

    public static boolean onTransact(Collection collection, Sequence elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean onTransact(Collection collection, Object[] elements) {
        return CollectionsKt.removeAll(collection, elements);
    }

    public static float[] onTransact(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    public static HashSet read(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static List readTypedObject(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static Set write(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Object writeTypedObject(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }
}

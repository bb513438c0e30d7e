package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static entry points that each forward to one helper and add no logic, so null, empty and range
 * behaviour is the callee's. Overloads share names and Java binds by the argument's declared type:
 * the most specific fitting type wins, so List beats Collection beats Iterable, and expanded
 * varargs are tried last. Calls name their target class because an unqualified call would also
 * match this class's same-named overloads and could bind back here after a parameter type change.
 */
public final class ArrangementspacedBy3 extends tryMaxHeightJN0ABgdefault {
    /**
     * With an int second argument the (Iterable, int) overload below wins without boxing; only a
     * declared Integer or other object lands here.
     */
    public static int INotificationSideChannel(Iterable iterable, Object element) {
        return tryMaxHeightJN0ABgdefault.asBinder(iterable, element);
    }

    public static Object INotificationSideChannel(Iterable iterable, int index) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelStub(iterable, index);
    }

    /**
     * A List argument binds here and returns Object, not the Collection of the Iterable form; a
     * Set goes to the Collection overload returning byte[].
     */
    public static Object INotificationSideChannel(List list) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatSearchResultReceiver(list);
    }

    public static String INotificationSideChannel(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, ContextualFlowLayoutKtContextualFlowColumn1 function, int mask, Object marker) {
        return tryMaxHeightJN0ABgdefault.e1(iterable, separator, prefix, postfix, limit, truncated, function, mask, marker);
    }

    /**
     * Only an argument declared as plain Iterable lands here; a List or Set binds to a narrower
     * overload with a different return type.
     */
    public static Collection INotificationSideChannel(Iterable iterable) {
        return AspectRatioNode.MediaDescriptionCompat(iterable);
    }

    public static List INotificationSideChannel(Iterable iterable, int size, int step, boolean partial, ContextualFlowLayoutKtContextualFlowColumn1 function, int mask, Object marker) {
        return tryMaxHeightJN0ABgdefault.onTransact(iterable, size, step, partial, function, mask, marker);
    }

    public static List INotificationSideChannel(Iterable iterable, Iterable other) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelDefault(iterable, other);
    }

    public static List INotificationSideChannel(Iterable iterable, Comparator comparator) {
        return tryMaxHeightJN0ABgdefault.asBinder(iterable, comparator);
    }

    /**
     * Expanded argument lists are tried only when no other overload fits, so a single List or
     * Iterable never lands here; a lone Object[] is taken as the array itself, not wrapped.
     */
    public static List INotificationSideChannel(Object... elements) {
        return getMatchHeightConstraintsFirst.INotificationSideChannelDefault(elements);
    }

    public static void INotificationSideChannel(List list, Comparator comparator) {
        aspectRatiodefault.onTransact(list, comparator);
    }

    public static byte[] INotificationSideChannel(Collection collection) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannel_Parcel(collection);
    }

    public static Object INotificationSideChannelDefault(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.onEvent(iterable);
    }

    public static Object INotificationSideChannelDefault(List list) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatMediaItem(list);
    }

    public static Object INotificationSideChannelStub(List list) {
        return AspectRatioNode.onConnectionFailed(list);
    }

    public static List INotificationSideChannelStub(Iterable iterable) {
        return aspectRatio.setInternalConnectionCallback(iterable);
    }

    public static int[] INotificationSideChannelStub(Collection collection) {
        return tryMaxHeightJN0ABgdefault.access000(collection);
    }

    public static Comparable INotificationSideChannelStubProxy(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaSessionCompatToken(iterable);
    }

    public static Object INotificationSideChannelStubProxy(List list) {
        return tryMaxHeightJN0ABgdefault.MediaMetadataCompat(list);
    }

    public static Object INotificationSideChannel_Parcel(List list) {
        return AspectRatioNode.onConnected(list);
    }

    public static boolean INotificationSideChannel_Parcel(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.PlaybackStateCompatCustomAction(iterable);
    }

    public static List RemoteActionCompatParcelizer(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ResultReceiver(iterable);
    }

    /**
     * A List argument binds to the void access000(List) below, so this Float form needs a non-List
     * declared type.
     */
    public static Float access000(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaSessionCompatResultReceiverWrapper(iterable);
    }

    public static void access000(List list) {
        aspectRatiodefault.writeTypedObject(list);
    }

    public static Float access100(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ParcelableVolumeInfo(iterable);
    }

    public static Object access100(List list) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatItemReceiver(list);
    }

    public static int asBinder(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatMediaItem(iterable);
    }

    public static int asBinder(List list, int fromIndex, int toIndex, ContextualFlowLayoutKtContextualFlowColumn1 function, int mask, Object marker) {
        return getMatchHeightConstraintsFirst.INotificationSideChannel(list, fromIndex, toIndex, function, mask, marker);
    }

    public static Iterator asBinder(Enumeration enumeration) {
        return AspectRatioKt.INotificationSideChannel(enumeration);
    }

    /**
     * A call with no arguments binds here rather than to the varargs asBinder below.
     */
    public static List asBinder() {
        return getAspectRatio.INotificationSideChannel();
    }

    public static List asBinder(int size) {
        return getAspectRatio.INotificationSideChannel(size);
    }

    public static List asBinder(Iterable iterable, int count) {
        return tryMaxHeightJN0ABgdefault.cancelAll(iterable, count);
    }

    /**
     * Gets only what no narrower overload takes: an int goes to asBinder(int), a List to
     * asBinder(List), a Set to asBinder(Collection) and an array to the varargs form.
     */
    public static List asBinder(Object element) {
        return getAspectRatio.e1(element);
    }

    public static List asBinder(Collection collection, Iterable elements) {
        return tryMaxHeightJN0ABgdefault.cancelAll(collection, elements);
    }

    public static List asBinder(List list) {
        return tryMaxHeightJN0ABg.setInternalConnectionCallback(list);
    }

    public static List asBinder(List list, int count) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelDefault(list, count);
    }

    public static List asBinder(List list, placeHelperBmaY500 range) {
        return tryMaxHeightJN0ABgdefault.e1(list, range);
    }

    public static List asBinder(Object... elements) {
        return getMatchHeightConstraintsFirst.INotificationSideChannelStub(elements);
    }

    /**
     * Two Collection arguments bind to asBinder(Collection, Iterable) above, which returns a List;
     * this Set-returning form needs a first argument declared as plain Iterable.
     */
    public static Set asBinder(Iterable iterable, Iterable other) {
        return tryMaxHeightJN0ABgdefault.onTransact(iterable, other);
    }

    public static placeHelperBmaY500 asBinder(Collection collection) {
        return getMatchHeightConstraintsFirst.cancelAll(collection);
    }

    public static boolean asBinder(Iterable iterable, ContextualFlowLayoutKtContextualFlowColumn1 function) {
        return AspectRatioNode.asInterface(iterable, function);
    }

    public static boolean asBinder(Collection collection, getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release elements) {
        return AspectRatioNode.e1(collection, elements);
    }

    public static Object[] asBinder(int size, Object[] array) {
        return getAspectRatio.onTransact(size, array);
    }

    public static Object asInterface(Iterable iterable, Comparator comparator) {
        return tryMaxHeightJN0ABgdefault.e1(iterable, comparator);
    }

    /**
     * A List binds here and yields Object; a Set binds to asInterface(Collection) and yields
     * boolean[]; only a plain Iterable reaches the List-returning form.
     */
    public static Object asInterface(List list) {
        return tryMaxHeightJN0ABgdefault.MediaDescriptionCompat(list);
    }

    public static Collection asInterface(Iterable iterable, Collection collection) {
        return tryMaxHeightJN0ABgdefault.asBinder(iterable, collection);
    }

    public static List asInterface(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(iterable);
    }

    public static List asInterface(Iterable iterable, Iterable other) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelStub(iterable, other);
    }

    public static List asInterface(Object element) {
        return getMatchHeightConstraintsFirst.INotificationSideChannel(element);
    }

    public static List asInterface(Object... elements) {
        return getMatchHeightConstraintsFirst.cancel(elements);
    }

    public static void asInterface() {
        getMatchHeightConstraintsFirst.INotificationSideChannelStub();
    }

    public static boolean asInterface(Collection collection, Iterable elements) {
        return AspectRatioNode.INotificationSideChannel(collection, elements);
    }

    /**
     * An array argument binds here; a List or Set as second argument binds to the Iterable form
     * above.
     */
    public static boolean asInterface(Collection collection, Object[] elements) {
        return AspectRatioNode.INotificationSideChannel(collection, elements);
    }

    public static boolean[] asInterface(Collection collection) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelDefault(collection);
    }

    public static Object cancel(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.RatingCompat(iterable);
    }

    public static Object cancel(List list) {
        return AspectRatioNode.readTypedObject(list);
    }

    public static long[] cancel(Collection collection) {
        return tryMaxHeightJN0ABgdefault.access100(collection);
    }

    public static Object cancelAll(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaMetadataCompat(iterable);
    }

    public static Object cancelAll(List list) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatCustomActionResultReceiver(list);
    }

    public static int e1(List list) {
        return getMatchHeightConstraintsFirst.RemoteActionCompatParcelizer(list);
    }

    public static Appendable e1(Iterable iterable, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, ContextualFlowLayoutKtContextualFlowColumn1 function, int mask, Object marker) {
        return tryMaxHeightJN0ABgdefault.onTransact(iterable, appendable, separator, prefix, postfix, limit, truncated, function, mask, marker);
    }

    public static Object e1(List list, int index) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelStub(list, index);
    }

    public static ArrayList e1(Object... elements) {
        return getMatchHeightConstraintsFirst.onTransact(elements);
    }

    public static List e1(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaSessionCompatQueueItem(iterable);
    }

    public static List e1(Iterable iterable, int count) {
        return tryMaxHeightJN0ABgdefault.cancel(iterable, count);
    }

    public static Set e1(Iterable iterable, Iterable other) {
        return tryMaxHeightJN0ABgdefault.cancel(iterable, other);
    }

    public static void e1() {
        getMatchHeightConstraintsFirst.cancelAll();
    }

    /**
     * e1(list, 3) binds to e1(List, int) and returns Object because int needs no boxing there;
     * e1(list, Integer.valueOf(3)) binds here and returns boolean.
     */
    public static boolean e1(Iterable iterable, Object element) {
        return tryMaxHeightJN0ABgdefault.asInterface(iterable, element);
    }

    public static boolean e1(Iterable iterable, ContextualFlowLayoutKtContextualFlowColumn1 function) {
        return AspectRatioNode.onTransact(iterable, function);
    }

    public static boolean e1(Collection collection, Iterable elements) {
        return AspectRatioNode.cancel(collection, elements);
    }

    public static boolean e1(List list, ContextualFlowLayoutKtContextualFlowColumn1 function) {
        return AspectRatioNode.onTransact(list, function);
    }

    public static double[] e1(Collection collection) {
        return tryMaxHeightJN0ABgdefault.getInterfaceDescriptor(collection);
    }

    /**
     * A List argument binds to the void getInterfaceDescriptor(List) below; this List-returning
     * form needs another declared type.
     */
    public static List getInterfaceDescriptor(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ActivityViewModelLazyKtviewModels1(iterable);
    }

    public static void getInterfaceDescriptor(List list) {
        findSizeToXhtMw.onConnectionSuspended(list);
    }

    /**
     * These take an argument, so they overload rather than clash with the final no-argument
     * Object.notify.
     */
    public static Comparable notify(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.PlaybackStateCompat(iterable);
    }

    public static Object notify(List list) {
        return AspectRatioNode.IconCompatParcelizer(list);
    }

    public static List notify(Collection collection) {
        return tryMaxHeightJN0ABgdefault.read(collection);
    }

    public static Set onConnected(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.invoke(iterable);
    }

    public static Iterable onConnectionFailed(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ActivityViewModelLazyKtviewModels2(iterable);
    }

    public static spacedBy0680j_4 onConnectionSuspended(Iterable iterable) {
        return aspectRatio.MediaBrowserCompatCustomActionResultReceiver(iterable);
    }

    public static int onTransact(Iterable iterable, int defaultValue) {
        return aspectRatio.asInterface(iterable, defaultValue);
    }

    public static int onTransact(List list, int fromIndex, int toIndex, ContextualFlowLayoutKtContextualFlowColumn1 function) {
        return getMatchHeightConstraintsFirst.asBinder(list, fromIndex, toIndex, function);
    }

    public static int onTransact(List list, Comparable value, int fromIndex, int toIndex, int mask, Object marker) {
        return getMatchHeightConstraintsFirst.asBinder(list, value, fromIndex, toIndex, mask, marker);
    }

    public static List onTransact() {
        return getMatchHeightConstraintsFirst.cancel();
    }

    /**
     * With a List first and a Class second, this and onTransact(Collection, Object) fit equally
     * and the call does not compile; declare the first argument as Iterable.
     */
    public static List onTransact(Iterable iterable, Class type) {
        return findSizeToXhtMw.asBinder(iterable, type);
    }

    public static List onTransact(Iterable iterable, Object element) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelDefault(iterable, element);
    }

    /**
     * A Collection first argument binds here unless the second is declared Iterable, Object[], int
     * or another type with its own overload.
     */
    public static List onTransact(Collection collection, Object element) {
        return tryMaxHeightJN0ABgdefault.asBinder(collection, element);
    }

    public static List onTransact(List list) {
        return getAspectRatio.read(list);
    }

    public static getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release onTransact(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.MediaBrowserCompatItemReceiver(iterable);
    }

    public static boolean onTransact(Collection collection, Iterable elements) {
        return AspectRatioNode.INotificationSideChannelStub(collection, elements);
    }

    public static boolean onTransact(Collection collection, getMaxCrossAxisSizeD9Ej5fMfoundation_layout_release elements) {
        return AspectRatioNode.INotificationSideChannel(collection, elements);
    }

    public static boolean onTransact(Collection collection, Object[] elements) {
        return AspectRatioNode.e1(collection, elements);
    }

    public static float[] onTransact(Collection collection) {
        return tryMaxHeightJN0ABgdefault.INotificationSideChannelStubProxy(collection);
    }

    public static HashSet read(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.viewModelsdefault(iterable);
    }

    public static List readTypedObject(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ActivityViewModelLazyKt(iterable);
    }

    public static Set write(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.ActivityViewModelLazyKtviewModelsfactoryPromise1(iterable);
    }

    public static Object writeTypedObject(Iterable iterable) {
        return tryMaxHeightJN0ABgdefault.viewModels(iterable);
    }
}

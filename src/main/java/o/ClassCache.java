/*
 * Memoizes a two-argument function, first by the class derived from the first argument and then by
 * the wrapped elements of the second. Each class gets its own LazyListSemanticsKt entry holding a
 * concurrent map. On a miss the function runs, and either its serializer or any Throwable it
 * throws is wrapped into a stored result; the call returns that result's onTransact value. Both
 * maps fill through putIfAbsent, so racing callers may each compute, but all of them end up with
 * the first value stored.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

final class ClassCache<T> implements updateScrollPositionIfTheFirstItemWasMoved<T> {

    private final ContextualFlowRowOverflowScopeImpl<FlowLayoutKtcolumnMeasurementHelper11<Object>, List<
            ? extends accesssetSeeMoreSizep>, Serializer<T>> computeFunction;
    private final ConcurrentHashMap<Class<?>, LazyListSemanticsKt<T>> cacheByClass = new ConcurrentHashMap();

    public ClassCache(
            final ContextualFlowRowOverflowScopeImpl<
                    ? super FlowLayoutKtcolumnMeasurementHelper11<Object>,
                    ? super List<? extends accesssetSeeMoreSizep>,
                    ? extends Serializer<T>> function) {

        Intrinsics.checkNotNullParameter(function, "");
        this.computeFunction = (ContextualFlowRowOverflowScopeImpl) function;
    }

    @Override
    public Object asInterface(
            final FlowLayoutKtcolumnMeasurementHelper11<Object> key1, final List<? extends accesssetSeeMoreSizep> key2) {
        Intrinsics.checkNotNullParameter(key1, "");
        Intrinsics.checkNotNullParameter(key2, "");
        final ConcurrentHashMap cacheByClass = this.cacheByClass;
        final Class clazz = getNextfoundation_layout_release.onTransact(key1);
        Object classEntry = cacheByClass.get(clazz);
        if (classEntry == null) {
            classEntry = new LazyListSemanticsKt<T>();
            // Another thread may have inserted an entry between the get and this call; adopting
            // its entry instead of ours keeps one entry per class.
            final Object putIfAbsent = cacheByClass.putIfAbsent(clazz, classEntry);
            if (putIfAbsent != null) {
                classEntry = putIfAbsent;
            }
        }
        final LazyListSemanticsKt entry = (LazyListSemanticsKt) classEntry;
        // Each element of key2 is wrapped, and the resulting list, not key2 itself, is the key
        // into the class's map.
        final Collection collection = new ArrayList(CollectionFunctions.onTransact((Iterable) key2, 10));
        for (accesssetSeeMoreSizep type : key2) {
            collection.add(new getAndMeasurehBUhpc(type));
        }
        final ConcurrentHashMap concurrentHashMap = LazyListSemanticsKt.onTransact(entry);
        Object cached = concurrentHashMap.get(collection);
        if (cached == null) {
            Object result;
            // A thrown Throwable is captured instead of propagated, so a failure is stored in the
            // cache just like a success.
            try {
                final placeSpaceEvenlyfoundation_layout_release.onTransact companion = placeSpaceEvenlyfoundation_layout_release.asInterface;
                result = placeSpaceEvenlyfoundation_layout_release.asInterface((Serializer<T>) this.computeFunction.invoke(key1, key2));
            }
            catch (final Throwable t) {
                final placeSpaceEvenlyfoundation_layout_release.onTransact companion = placeSpaceEvenlyfoundation_layout_release.asInterface;
                result = placeSpaceEvenlyfoundation_layout_release.asInterface(placeRightOrBottomfoundation_layout_release.asInterface(t));
            }
            cached = placeSpaceEvenlyfoundation_layout_release.INotificationSideChannel(result);
            // Same race handling as the class map: the first result stored for this list wins, and
            // every caller returns that one.
            final Object existing = concurrentHashMap.putIfAbsent(collection, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        Intrinsics.checkNotNullExpressionValue(cached, "");
        return ((placeSpaceEvenlyfoundation_layout_release) cached).onTransact();
    }
}

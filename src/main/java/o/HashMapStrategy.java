package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Strategy whose builder type is HashMap. The same instance serves as builder and as result, so no
 * conversion copy is made.
 */
final class HashMapStrategy<K, V> extends LazyListPrefetchStrategydefault {
    private final LazyListItemProviderKtrememberLazyListItemProviderLambda11 descriptor;

    @Override
    public Object INotificationSideChannel(Object map) {
        return copyOf((Map) map);
    }

    @Override
    public void INotificationSideChannel(Object map, int size) {
        trim((HashMap) map, size);
    }

    @Override
    public int asBinder(Object map) {
        return size((Map) map);
    }

    @Override
    public Iterator asInterface(Object map) {
        return iterator((Map) map);
    }

    @Override
    public int e1(Object map) {
        return weightedSize((HashMap) map);
    }

    @Override
    public Object onTransact() {
        return create();
    }

    @Override
    public Object onTransact(Object map) {
        return asMap((HashMap) map);
    }

    @Override
    public LazyListItemProviderKtrememberLazyListItemProviderLambda11 getDescriptor() {
        return this.descriptor;
    }
    public HashMapStrategy(Serializer keyField, Serializer valueField) {
        super(keyField, valueField, null);
        Intrinsics.checkNotNullParameter(keyField, "");
        Intrinsics.checkNotNullParameter(valueField, "");
        // The descriptor is built once, from the key descriptor and then the value descriptor, in
        // that order.
        this.descriptor = new getMainAxisSizeWithSpacings(keyField.getDescriptor(), valueField.getDescriptor());
    }
    protected int size(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        return map.size();
    }
    protected Iterator<Map.Entry<K, V>> iterator(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        return ((Map<K, V>) map).entrySet().iterator();
    }
    protected HashMap<K, V> create() {
        return new HashMap<>();
    }
    /**
     * Counts two per entry, so a map with 3 entries gives 6.
     */
    protected int weightedSize(HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "");
        return 2 * hashMap.size();
    }
    // Reuses the map when it already is a HashMap, otherwise copies it
    protected HashMap<K, V> copyOf(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        HashMap<K, V> hashMap = null;
        if (map instanceof HashMap) {
            hashMap = (HashMap) map;
        }
        // A reused HashMap is the caller's own object, so later writes through the builder change
        // the caller's map too.
        return hashMap == null ? new HashMap<>(map) : hashMap;
    }
    protected Map<K, V> asMap(HashMap<K, V> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "");
        return hashMap;
    }
    /**
     * This only checks the argument. The size hint is ignored and the map is left as is.
     */
    protected void trim(HashMap<K, V> hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "");
    }
}

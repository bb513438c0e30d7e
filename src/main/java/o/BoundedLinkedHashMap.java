/*
 * Caches loader results in a LinkedHashMap kept in access order, so each lookup moves its key to
 * the tail and the head is the least recently used entry. get fills a miss through the loader and
 * put. After that put, removeEldestEntry drops the head and passes its value to onEvict once the
 * size exceeds maxSize. Lookups and loads run under the map's own monitor. The typed view
 * overrides route to untyped accessors that read the LinkedHashMap views directly.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Access-ordered map that loads missing values and evicts the eldest entry once it holds more than maxSize entries.
 */
public final class BoundedLinkedHashMap<K, V> extends LinkedHashMap {
   private final kotlin.jvm.functions.Function1<K, V> loader;
   private final kotlin.jvm.functions.Function1<V, kotlin.Unit> onEvict;
   private final int maxSize;

   public BoundedLinkedHashMap(kotlin.jvm.functions.Function1<? super K, ? extends V> loader, kotlin.jvm.functions.Function1<? super V, kotlin.Unit> onEvict, int maxSize) {
      // The third argument true selects access order instead of insertion order; with insertion
      // order, eviction would drop the oldest insert instead of the least recently read entry.
      super(10, 0.75F, true);
      this.loader = (kotlin.jvm.functions.Function1<K, V>) loader;
      this.onEvict = (kotlin.jvm.functions.Function1<V, kotlin.Unit>) onEvict;
      this.maxSize = maxSize;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry eldest) {
      boolean evict;
      // LinkedHashMap calls this after each insertion, so the size already counts the new entry.
      // Example: with maxSize 2, get a, get b, get a, get c leaves size 3. The eldest is b because
      // a was read later, so b's value goes to onEvict and b is removed.
      if (this.size() > this.maxSize) {
         evict = true;
      } else {
         evict = false;
      }

      if (evict) {
         this.onEvict.invoke((V) eldest.getValue());
      }

      return evict;
   }

   @Override
   public V get(Object key) {
      Object value;
      // A maxSize of zero bypasses the map entirely: every call runs the loader, and nothing is
      // stored or evicted.
      if (this.maxSize == 0) {
         value = this.loader.invoke((K) key);
      } else {
         synchronized (this) {
            V cached = (V) super.get(key);
            // A null result counts as a miss, so a key stored with a null value is loaded again on
            // every call.
            if (cached != null) {
               return cached;
            }

            // The loader runs while the lock is held, so a second get for the same key waits and
            // then finds the stored value.
            value = this.loader.invoke((K) key);
            put((K) key, (V) value);
         }
      }
      return (V) value;
   }

   public final int currentSize() {
      return super.size();
   }

   public final Set<Object> keys() {
      return (Set<Object>) super.keySet();
   }

   @Override
   public final int size() {
      return this.currentSize();
   }

   public final Collection<Object> valueCollection() {
      return (Collection<Object>) super.values();
   }

   public final Set<Map.Entry<Object, Object>> entries() {
      return (Set<Map.Entry<Object, Object>>) (Set) super.entrySet();
   }

   /**
    * keySet, entrySet and values delegate to the untyped accessors, which call the LinkedHashMap
    * versions. These therefore stay the map's own views instead of recursing back into these
    * overrides.
    */
   @Override
   public final Set<K> keySet() {
      return (Set<K>) this.keys();
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return (Set<Map.Entry<K, V>>) (Set) this.entries();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.valueCollection();
   }
}

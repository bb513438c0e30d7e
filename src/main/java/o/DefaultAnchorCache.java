/*
 * Keeps anchor values in a plain HashMap and returns the stored value for a key, building and
 * storing one through the factory on a miss.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class DefaultAnchorCache extends AnchorCache {
   private final Map<AnchorKey<?>, Object> cache = new HashMap<>();

   public DefaultAnchorCache() {
   }

   @Override
   protected Map<AnchorKey<?>, Object> getStorage() {
      return this.cache;
   }

   @Override
   public <T> T getOrPut(AnchorKey<T> key, NoArgFunction<? extends T> valueFactory) {
      Object existing = this.getStorage().get(key);
      // A key mapped to null counts as absent, so the factory runs again for it.
      if (existing != null) {
         return (T) existing;
      } else {
         Object newObj = valueFactory.invoke();
         Object previous = this.getStorage().put(key, newObj);
         // If put reports an earlier non-null value, that value wins over the new one.
         if (previous != null) {
            newObj = previous;
         }

         return (T) newObj;
      }
   }
}

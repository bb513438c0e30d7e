/*
 * Declares a store of instances keyed by AnchorKey, each key fixing its value's type, with lookup,
 * lazy creation, insertion, removal and key listing. DefaultImpls.getOrThrow turns a null from get
 * into an IllegalStateException naming the key.
 */
package o;

import java.util.List;

public interface InstanceRegistry {
  <T> T get(AnchorKey<T> anchorKey);

  <T> T getOrCreate(AnchorKey<T> anchorKey, Provider<? extends T> provider);

  <T> T getOrNull(AnchorKey<T> anchorKey);

  boolean contains(AnchorKey<?> anchorKey);

  <T> void put(AnchorKey<T> anchorKey, T t);

  <T> void remove(AnchorKey<T> anchorKey);

  List<AnchorKey<?>> keys();

  final class DefaultImpls {
    public static <T> T getOrThrow(InstanceRegistry instanceRegistry, AnchorKey<T> anchorKey) {
      Intrinsics.checkNotNullParameter(anchorKey, "");
      T result = instanceRegistry.get(anchorKey);
      if (result == null) {
        String key = String.valueOf(anchorKey);
        throw new IllegalStateException("No instance for key " + key);
      }
      return result;
    }
  }
}

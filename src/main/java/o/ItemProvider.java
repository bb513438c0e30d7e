package o;

/** Provides items of type T (KeyedItemProvider, PrefetchProvider). */
public interface ItemProvider<T> {
}

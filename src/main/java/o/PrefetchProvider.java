/*
 * Groups an item provider, an item source and a prefetch strategy that share one Target type.
 */
package o;

public interface PrefetchProvider<Target> {
    ItemProvider<Target> getItemProvider();

    ItemSource<Target> getItems();

    PrefetchStrategy<Target, ?> getPrefetch();
}

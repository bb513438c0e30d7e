package o;

/** The prefetch strategy a PrefetchProvider hands out for one target type. */
public interface PrefetchStrategy<T, R> {
}

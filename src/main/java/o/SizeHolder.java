package o;

/**
 * Holds one size value, with a reference fixed at construction.
 */
final class SizeHolder<T> {
    public final calculateVisibleItemsAverageSize<T> size;

    public SizeHolder(calculateVisibleItemsAverageSize<T> size) {
        this.size = size;
    }
}

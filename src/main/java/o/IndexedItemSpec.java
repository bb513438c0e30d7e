package o;

public final class IndexedItemSpec<T> implements ItemSpec<T> {
    private final int index;
    private final ItemSpec<T> item;

    /**
     * Wraps another spec with an index, which is stored without any range check.
     */
    public IndexedItemSpec(ItemSpec<? super T> item, int index) {
        ExcludeInsets.checkParameterNotNull(item, "");
        this.item = (ItemSpec<T>) item;
        this.index = index;
    }
}

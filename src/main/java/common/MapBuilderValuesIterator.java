package common;

public final class MapBuilderValuesIterator<K, V> extends MapBuilderIteratorBase<K, V, V> {
    public MapBuilderValuesIterator(MapBuilder<K, V> mapBuilder) {
        super(mapBuilder, createNodeIterators(mapBuilder));
    }

    private static <K, V> NodeIteratorBase[] createNodeIterators(MapBuilder<K, V> mapBuilder) {
        NullChecks.checkParameter(mapBuilder, "");
        // The base iterator receives eight value-yielding node iterators, all created up front.
        NodeIteratorBase[] nodeIterators = new NodeIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new NodeValuesIterator<>();
        }
        return nodeIterators;
    }
}

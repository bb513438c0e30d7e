package app;

class LazyFactories extends LazyFactoryBase {
    /**
     * Returns a value that already holds t. No initializer ever runs.
     */
    public static <T> LazyValue<T> createCentered(final T t) {
        return new InitializedLazyValue<>(t);
    }

    public LazyFactories() {
    }
}

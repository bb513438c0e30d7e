package o;

/**
 * A provider of T (javax.inject.Provider: get() yields the value).
 * provide returns the same type S that the given Supplier yields.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {

    /** Same value as get(); some factories read and implement it under this name. */
    default T getValue() {
        return get();
    }

    default <S> S provide(Supplier<S> supplier) {
        return supplier.get();
    }

    interface Supplier<T> {
        T get();
    }

}

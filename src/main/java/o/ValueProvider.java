package o;

/**
 * provide returns the same type T that the given Supplier yields.
 */
public interface ValueProvider {

    <T> T provide(Supplier<T> supplier);

    interface Supplier<T> {
        T get();
    }

}

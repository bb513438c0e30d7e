package o;

/**
 * The bus as a screen holds it to register itself: {@link #inject} registers a listener,
 * {@link #release} unregisters it.
 */
public interface ActivityInjector {
    void register(Object listener);

    void unregister(Object listener);

    default void inject(Object listener) {
        register(listener);
    }

    default void release(Object listener) {
        unregister(listener);
    }
}

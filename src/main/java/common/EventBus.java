package common;

/**
 * The app's event bus as its screens see it; {@link AppBus} is the implementation.
 */
public interface EventBus {
    void register(Object listener);

    void unregister(Object listener);

    void post(Object event);

    /** The same as {@link #post}. */
    default void onTransact(Object event) {
        post(event);
    }

    /** The same as {@link #register}. */
    default void asInterface(Object listener) {
        register(listener);
    }

    /** The same as {@link #unregister}. */
    default void asBinder(Object listener) {
        unregister(listener);
    }
}

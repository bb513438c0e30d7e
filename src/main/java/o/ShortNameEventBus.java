package o;

/**
 * The app's event bus as some screens declare it, with the bus calls under short names:
 * {@code ˏ} registers, {@code ॱ} unregisters and {@code ˊ} posts. The injected bus
 * ({@code common.AppBus}) implements it.
 */
public interface ShortNameEventBus extends ScreenEventBus {
    /** Registers {@code listener} for the events it handles. */
    default void ˏ(Object listener) {
        register(listener);
    }

    /** Unregisters {@code listener}. */
    default void ॱ(Object listener) {
        unregister(listener);
    }

    /** Posts {@code event} to its handlers. */
    default void ˊ(Object event) {
        post(event);
    }
}

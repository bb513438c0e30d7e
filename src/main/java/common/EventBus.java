package common;

/**
 * The app's event bus as its screens see it; {@link AppBus} is the implementation.
 */
public interface EventBus {
    void register(Object listener);

    void unregister(Object listener);

    void post(Object event);
}

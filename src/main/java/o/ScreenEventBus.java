package o;

/**
 * The app's event bus as the screens and injectors of this package declare it. The bus the app
 * injects ({@code common.AppBus} and its subclasses) is meant to implement it; it is {@link common.EventBus}
 * with its aliases (onTransact, asInterface, asBinder).
 */
public interface ScreenEventBus extends common.EventBus {
    void register(Object listener);

    void unregister(Object listener);

    void post(Object event);
}

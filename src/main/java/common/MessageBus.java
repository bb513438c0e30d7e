package common;

import app.MainThreadBus;

/**
 * The bus instance the app injects everywhere: the main-thread Otto bus, assignable to each of the
 * bus types the screens declare. The app's component and the SDK's component both provide the one
 * instance {@link #getInstance()} returns, so events posted by the SDK's managers reach the
 * screens.
 */
public class MessageBus extends MainThreadBus implements o.ActivityInjector {
    private static volatile MessageBus instance;

    public static MessageBus getInstance() {
        MessageBus bus = instance;
        if (bus == null) {
            synchronized (MessageBus.class) {
                bus = instance;
                if (bus == null) {
                    bus = new MessageBus();
                    instance = bus;
                }
            }
        }
        return bus;
    }
}

package common;

import app.MainThreadBus;

/**
 * The bus instance the app injects everywhere: the main-thread Otto bus, assignable to each of the
 * bus types the screens declare.
 */
public class MessageBus extends MainThreadBus {
}

/*
 * Supplies DispatcherFactory's unconfined dispatcher as the default dispatcher.
 */
package app;

public final class DispatcherProvider {
    public static final TaskDispatcher getDefaultDispatcher() {
        return DispatcherFactory.getUnconfinedDispatcher();
    }
}

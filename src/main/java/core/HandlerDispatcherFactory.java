package core;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Every call builds a new dispatcher; named() also starts a new thread each time.
 */
final class HandlerDispatcherFactory implements DispatcherFactory {
    public HandlerDispatcherFactory() {}

    @Override
    public TaskDispatcher main() {
        Looper mainLooper = Looper.getMainLooper();
        Checks.checkValue(mainLooper, "");
        return new HandlerDispatcher(mainLooper, "main");
    }

    @Override
    public TaskDispatcher named(final @NonNull String str) {
        Checks.checkParameter(str, "");
        return new HandlerDispatcher(str);
    }

    @Override
    public TaskDispatcher withPriority(final @NonNull String str, final Integer priority) {
        Checks.checkParameter(str, "");
        // A null priority is passed through unchanged.
        return new PriorityDispatcher(str, priority);
    }
}

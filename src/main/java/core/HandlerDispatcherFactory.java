/*
 * Builds TaskDispatchers. main() wraps the main looper, named() starts a new HandlerThread on each
 * call, and withPriority() hands the work to PriorityDispatcher. Every call returns a new instance
 * and nothing is cached, so each call to named() creates another thread.
 */
package core;

import android.os.Looper;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

final class HandlerDispatcherFactory implements DispatcherFactory {
    public HandlerDispatcherFactory() {}

    @Override
    public TaskDispatcher main() {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "");
        return new HandlerDispatcher(mainLooper, "main");
    }

    @Override
    public TaskDispatcher named(final @NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return new HandlerDispatcher(str);
    }

    @Override
    public TaskDispatcher withPriority(final @NonNull String str, final Integer priority) {
        Intrinsics.checkNotNullParameter(str, "");
        return new PriorityDispatcher(str, priority);
    }
}

package o;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's Closeable helper under the name the code imports: INotificationSideChannel closes the
 * stream, adding a close failure to the given one (use's closeFinally).
 */
public final class ContextualFlowColumnOverflowScopeImpl {
    private ContextualFlowColumnOverflowScopeImpl() {
    }

    public static void INotificationSideChannel(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

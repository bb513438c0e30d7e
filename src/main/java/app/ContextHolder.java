/*
 * Keeps one Android Context, fixed at construction and read back through getContext.
 */
package app;

import android.content.Context;

final class ContextHolder {
    private final Context context;
    ContextHolder(Context context) {
        this.context = context;
    }

    final Context getContext() {
        return this.context;
    }
}

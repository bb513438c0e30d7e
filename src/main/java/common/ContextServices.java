/*
 * Looks up the context's ServiceRegistry and returns the service it holds.
 */
package common;

import android.content.Context;

public final class ContextServices {
    public static ContextService obtain(@androidx.annotation.NonNull Context context) {
        return ServiceRegistry.from(context).getService();
    }
}

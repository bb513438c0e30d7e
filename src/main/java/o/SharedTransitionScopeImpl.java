/*
 * Static helper that returns the throwable carried by a Coil ErrorResult.
 */
package o;

import coil.request.ErrorResult;

public final class SharedTransitionScopeImpl {
    public static Throwable getError(ErrorResult result) {
        return result.getThrowable();
    }
}

/*
 * Preallocates a StringBuilder at eight characters per requested item after rejecting negative
 * sizes; the product is computed in long and capped at 2^30, so a large count cannot overflow int.
 */
package o;

import util.ArgumentChecks;

public final class BuilderFactory
{
    static StringBuilder newBuilder(final int n) {
        ArgumentChecks.checkNonNegative(n, "size");
        return new StringBuilder((int)Math.min(n * 8L, 1073741824L));
    }
}

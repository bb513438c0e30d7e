/*
 * Picks the cells item for a host: a CellsCrossAxisItem when the config's options are enabled,
 * otherwise a plain CellsItem.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CellsCrossAxisFactory {
    public static final CellsItem create(CellsHost host, CellsConfig config) {
        // A null host or config throws here, before any item is built.
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(config, "");
        return config.getOptions().isEnabled() ? new CellsCrossAxisItem(host, config) : new CellsItem(host);
    }
}

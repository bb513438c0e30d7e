package o;

import app.ParameterChecks;

public final class CellsCrossAxisFactory {
    public static final CellsItem create(CellsHost host, CellsConfig config) {
        ParameterChecks.checkNotNull(host, "");
        ParameterChecks.checkNotNull(config, "");
        return config.getOptions().isEnabled() ? new CellsCrossAxisItem(host, config) : new CellsItem(host);
    }
}

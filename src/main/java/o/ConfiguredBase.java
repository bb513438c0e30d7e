package o;

/** Base of components that hold a BaseConfiguration; the no-argument form uses a default one. */
public class ConfiguredBase {
    protected final BaseConfiguration configuration;

    public ConfiguredBase(BaseConfiguration configuration) {
        this.configuration = configuration;
    }

    public ConfiguredBase() {
        this(new BaseConfiguration());
    }
}

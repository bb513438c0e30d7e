/*
 * A ConfiguredBase subclass, built with or without a BaseConfiguration.
 */
package o;

public class ConfiguredComponent extends ConfiguredBase {
    public ConfiguredComponent(BaseConfiguration baseConfiguration) {
        super(baseConfiguration);
    }

    public ConfiguredComponent() {
    }
}

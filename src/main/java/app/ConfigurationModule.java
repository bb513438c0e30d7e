/*
 * Wraps a SharedService into a Configuration through Configuration.from.
 */
package app;

public abstract class ConfigurationModule {
    static Configuration wrap(SharedService precondition) {
        return Configuration.from(precondition);
    }
}

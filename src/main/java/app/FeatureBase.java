package app;

/**
 * A feature of the app that can be switched on or off; subclasses say whether it is on.
 */
public abstract class FeatureBase {
    public abstract boolean isEnabled();
}

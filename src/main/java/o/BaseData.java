package o;

/**
 * Base of the settings data models that fetch their own content: a model fills itself in
 * {@link #load()}.
 */
public abstract class BaseData {

    /** Starts loading this model's content; results arrive through the model's own callbacks. */
    public abstract void load();
}

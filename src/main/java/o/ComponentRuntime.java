package o;

/**
 * Runtime a ClosableComponent hands out; it stays open when the component is closed.
 */
public interface ComponentRuntime {
}

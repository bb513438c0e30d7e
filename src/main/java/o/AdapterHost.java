package o;

/**
 * The view or screen that holds a modifier list adapter ({@link BaseQuantityAdapter}); the
 * adapters keep it and call nothing on it.
 */
public interface AdapterHost {
}

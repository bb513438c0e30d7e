package o;

/**
 * Implemented by the home screen, which inflates its deferred tiles on demand.
 */
public interface ViewStubCompat {
}

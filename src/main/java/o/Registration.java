package o;

/**
 * A receiver registration held by {@link BroadcastStateTracker} while it is registered.
 */
final class Registration {
}

package o;

/**
 * A receiver registration held by {@link Scale} while it is registered.
 */
final class Registration {
}

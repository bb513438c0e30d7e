package o;

/**
 * Product data attached to an event (see {@link TransportEvent}).
 */
public interface EventProductData {
}

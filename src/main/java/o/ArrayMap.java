package o;

/**
 * Bound of the first type parameter of the JSON payload and contract interfaces; it declares no
 * members.
 */
public interface ArrayMap {
}

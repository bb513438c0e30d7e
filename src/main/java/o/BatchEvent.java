package o;

/**
 * One event carried in a BatchRequest.
 */
public interface BatchEvent {
}

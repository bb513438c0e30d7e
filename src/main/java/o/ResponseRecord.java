package o;

/**
 * A received response; ResponseAlreadyReceivedException names it through its toString.
 */
public interface ResponseRecord {
}

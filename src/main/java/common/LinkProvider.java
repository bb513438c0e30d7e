package common;

/**
 * Supplies the id carried by a deep link.
 */
public interface LinkProvider {
    String getId();
}

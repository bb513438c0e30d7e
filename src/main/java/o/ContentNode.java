package o;

/**
 * An item of the content lists that a ContentDispatcher hands on.
 */
public interface ContentNode {
}

package o;

/**
 * Base of the selection kinds (OrderedSelection); a kind is told apart by its class.
 */
public class BaseSelection {
}

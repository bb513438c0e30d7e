package o;

/**
 * An icon of the item-added alert. The layout takes it as a whole; it has no fields of its own yet.
 */
public class AlertIcon {
}

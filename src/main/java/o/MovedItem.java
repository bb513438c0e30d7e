package o;

/** An item moved by an ItemMoveHandler. */
public interface MovedItem {
}

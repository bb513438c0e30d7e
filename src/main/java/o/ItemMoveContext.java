package o;

/** Context an ItemMoveHandler applies a move in. */
public interface ItemMoveContext<T> {
}

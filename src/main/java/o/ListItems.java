package o;

/** Holds the base type of list items (IconListItem). */
public final class ListItems {
    private ListItems() {
    }

    /** Base of one item in a list. */
    public abstract static class Item {
    }
}

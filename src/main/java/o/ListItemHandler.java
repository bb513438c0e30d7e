package o;

/**
 * Handler bound to the list item layout (ListItemBinding.setHandler).
 */
public interface ListItemHandler {
}

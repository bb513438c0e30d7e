package common;

/**
 * Told about the items selected in a list of recommendations or recent items.
 */
public interface ItemSelectionListener extends SelectionListener {
}

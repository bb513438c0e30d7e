package core;

/**
 * Implemented by the screens from which an item of the order can be customized.
 */
public interface CustomizeItemListener extends app.ItemChangeListener {
}

package app;

/**
 * Item bound to a button row (the binding variable of ButtonItemBinding).
 */
public interface ButtonItem {
}

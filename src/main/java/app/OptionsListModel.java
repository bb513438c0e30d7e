package app;

/**
 * Model bound to an options list (the input-type variable of OptionsListBinding).
 */
public interface OptionsListModel {
}

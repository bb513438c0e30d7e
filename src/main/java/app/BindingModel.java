package app;

/**
 * Model bound to a panel (the model variable of PanelBinding).
 */
public interface BindingModel {
}

package app;

/**
 * Data bound to a popup (the data variable of PopupBinding).
 */
public interface PopupModel {
}

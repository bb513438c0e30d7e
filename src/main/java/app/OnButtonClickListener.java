/*
 * Callback for a button click that carries a boolean enabled state.
 */
package app;

public interface OnButtonClickListener {
    void onButtonClick(boolean enabled);
}

package common;

/**
 * Told when the button of a drop-down was pressed, with the state it asks for.
 */
public interface DropDownClickListener {
    void onButtonClick(boolean enabled);
}

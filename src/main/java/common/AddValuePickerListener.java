package common;

/**
 * Told which amount was picked on the add value screen.
 */
public interface AddValuePickerListener {

    default void onValuePicked(double amount) {
    }
}

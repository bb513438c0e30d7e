package common;

/**
 * Told which amount was picked on the add value screen.
 */
public interface AddValuePickerListener {

    default void onValuePicked(double amount) {
    }

    /** A preset amount (in whole dollars) was tapped. */
    default void onValueClicked(int value) {
    }
}

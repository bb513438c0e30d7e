package o;

/**
 * Handles the confirm and cancel buttons of the date picker.
 */
public interface DatePickerListener {
    void onCancel();

    void onConfirm();
}

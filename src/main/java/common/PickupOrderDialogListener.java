package common;

/**
 * Hears when the pickup order popup has been dismissed, with the pickup result code it was opened
 * for.
 */
public interface PickupOrderDialogListener {
    void onPickupOrderDialogDismissed(int resultCode);
}

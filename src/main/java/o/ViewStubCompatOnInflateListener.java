/*
 * Callback that reports whether the continue button is enabled, with the pickup state.
 */
package o;

public interface ViewStubCompatOnInflateListener {

    void onChangeContinueButtonStatusListener(boolean isEnable, PickupState pickupState);
}

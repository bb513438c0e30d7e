package o;

/**
 * Told whether the amount picked is valid, and which card it reloads.
 */
public interface ValuePickerListener extends common.OnReadyListener {
}

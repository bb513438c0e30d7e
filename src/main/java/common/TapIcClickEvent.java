package common;

/**
 * Posted when the tap-to-pay icon is tapped; the screen then shows its tap-to-pay popup.
 */
public class TapIcClickEvent {
}

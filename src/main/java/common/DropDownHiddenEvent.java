package common;

/**
 * Posted when a drop-down message has been hidden.
 */
public class DropDownHiddenEvent {
}

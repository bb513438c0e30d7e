package common;

/**
 * Posted when contact details have changed and must be shown again.
 */
public class RefreshContactDetailsEvent {
}

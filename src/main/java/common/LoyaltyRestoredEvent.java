package common;

/**
 * Posted when the loyalty account kept in the settings was put back after a failed loyalty refresh.
 */
public class LoyaltyRestoredEvent {
}

package common;

/**
 * Posted when the rewards menu has been closed.
 */
public class RewardMenuClosedEvent {
}

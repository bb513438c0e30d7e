package common;

/**
 * Posted when the reward progress must be shown again.
 */
public class RefreshRewardProgressEvent {
}

package common;

/**
 * Posted when points were turned into a reward.
 */
public class RewardRedeemedEvent {
}

package app;

/** Told which earned reward tile ({@link EarnedRewardsAdapter}) was tapped, and its position. */
public interface RewardSelectionListener {
    void onRewardSelected(EarnedReward reward, int position);
}

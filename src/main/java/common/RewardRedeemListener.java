package common;

import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;

/**
 * Told when points were turned into a reward.
 */
public interface RewardRedeemListener {
    void onRewardRedeemedSuccessfully(PointConversionModel model, boolean success);
}

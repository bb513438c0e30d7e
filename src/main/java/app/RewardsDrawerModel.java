/*
 * Pairs a rewards model and its reward code with mutable state: an enabled flag that starts true,
 * a general flag, a count and a finished state. equals, hashCode and toString use only the model
 * and the code, so changing the mutable state never changes equality or the hash.
 */
package app;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsDrawerModel {
    /**
     * Set freely by setCount and zeroed by finish and resetRetryCount; no bounds are applied.
     */
    private int count;
    private final String rewardCode;
    private final RewardsModel rewardsData;
    private boolean enabled;
    private boolean flag;

    public RewardsDrawerModel(RewardsModel rewardsData, String rewardCode) {
        Intrinsics.checkNotNull(rewardsData, "");
        Intrinsics.checkNotNull(rewardCode, "");
        this.rewardsData = rewardsData;
        this.rewardCode = rewardCode;
        this.enabled = true;
    }

    public final RewardsModel getRewardsData() {
        return this.rewardsData;
    }

    public final String getRewardCode() {
        return this.rewardCode;
    }

    public final void setFlag(boolean z) {
        this.flag = z;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    /**
     * Starts false and only finish sets it; nothing here sets it back to false.
     */
    private boolean finished;

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    /**
     * Sets all three fields together; setEnabled can still turn enabled back on afterwards while
     * finished stays true.
     */
    public final void finish() {
        this.finished = true;
        this.enabled = false;
        this.count = 0;
    }

    public final void resetRetryCount() {
        this.count = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RewardsDrawerModel)) return false;
        RewardsDrawerModel other = (RewardsDrawerModel) obj;
        if (!Intrinsics.areEqual(this.rewardsData, other.rewardsData)) return false;
        if (!Intrinsics.areEqual(this.rewardCode, other.rewardCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.rewardsData.hashCode();
        // Combines the two hashes the same way as equals compares them, so equal models hash
        // alike.
        return i * 31 + this.rewardCode.hashCode();
    }

    @Override
    public String toString() {
        RewardsModel rewardsData = this.rewardsData;
        String str = this.rewardCode;
        return "RewardsDrawerModel(rewardsData=" + rewardsData + ", rewardCode=" + str + ")";
    }
}

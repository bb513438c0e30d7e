package core;

import android.content.Context;

/**
 * What the order flow does next, and the reward it is redeeming.
 */
public class OrderFlowManager {

    public enum Action {
        NONE,
        ADD_ITEMS,
        CHECKOUT
    }

    private static OrderFlowManager instance;

    private String pendingRewardName;
    private Action nextStep = Action.NONE;

    public static synchronized OrderFlowManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrderFlowManager();
        }
        return instance;
    }

    public void setPendingRewardName(String rewardName) {
        this.pendingRewardName = rewardName;
    }

    public void setNextStep(Action nextStep) {
        this.nextStep = nextStep;
    }
}

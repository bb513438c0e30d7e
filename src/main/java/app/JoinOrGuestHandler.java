package app;

import android.view.View;

/**
 * Handles the join-rewards and guest-order buttons of the guest header.
 */
public interface JoinOrGuestHandler {
    void onGuestOrderClick(View view);

    void onJoinRewardsClick(View view);

    boolean onGuestOrderLongClick(View view);
}

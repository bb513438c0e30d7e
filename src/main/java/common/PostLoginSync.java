package common;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.loyalty.Loyalty;

import o.UserManager;

/**
 * What runs once a sign-in completes: the signed-in user and their gift cards are saved to the
 * settings, and for an MT user the loyalty account is loaded again and saved too.
 */
public final class PostLoginSync {

    private PostLoginSync() {
    }

    /** Saves the signed-in user and their gift cards to the settings. */
    public static void syncUserData() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            DunkinSettingsManager.getInstance().setUserData(user);
        }
        DunkinSettingsManager.getInstance().setUserCards(GiftCardManager.getInstance().getGiftCards());
    }

    /** Loads the MT user's loyalty, saves it to the settings, then tells the callback (may be null). */
    public static void syncMtUserData(final ApiCallback<? super Loyalty> callback) {
        UserManager.getInstance().getUserLoyalty().retrieveLoyalty(new ApiCallback<Loyalty>() {
            @Override
            public void complete(int code, Loyalty loyalty) {
                if (loyalty != null) {
                    DunkinSettingsManager.getInstance().setUserLoyaltyData(loyalty);
                }
                if (callback != null) {
                    callback.complete(code, loyalty);
                }
            }

            @Override
            public void error(Throwable error) {
                if (callback != null) {
                    callback.error(error);
                }
            }
        });
    }
}

package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the auto reload of a card, and tells the user when it was set up.
 */
public class AutoReloadHelper {

    private static final String HPP_AUTO_RELOAD_ACTIVITY =
            "com.ixverix.android.dunkindonuts.hpp.activities.HppAutoReloadActivity";

    /** The intent that opens the hosted payment page for the auto reload. */
    public Intent createHppIntent(Context context) {
        Intent intent = new Intent();
        if (context != null) {
            intent.setClassName(context, HPP_AUTO_RELOAD_ACTIVITY);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /** Offers to set up auto reload for the card that was just redeemed. */
    public void showAutoReloadDialog(Activity activity, Fragment fragment, String cardId, Object loyaltyData,
                                     boolean fromCheckout, boolean showBalance, boolean enabled) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage(com.dunkinbrands.otgo.R.string.autoReload)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = createHppIntent(activity);
                    intent.putExtra("cardId", cardId);
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

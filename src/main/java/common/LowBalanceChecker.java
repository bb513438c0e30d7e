package common;

import android.app.Activity;
import android.app.AlertDialog;

import com.dunkinbrands.otgo.R;

/**
 * Warns the user when the card paying for a scheduled order is low on balance.
 */
public class LowBalanceChecker {

    public void check(boolean isLowBalance, String cardNoEnding, Activity activity, boolean fromCheckout) {
        if (!isLowBalance || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.low_balance_warning, cardNoEnding != null ? cardNoEnding : ""))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

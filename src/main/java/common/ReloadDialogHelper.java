package common;

import android.app.Activity;
import android.app.AlertDialog;

import com.dunkinbrands.otgo.R;

import java.util.Locale;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Tells the user that a card was reloaded, with the amount added and the new balance.
 */
public class ReloadDialogHelper {

    public void showReloadDialog(Activity activity, String title, String amount, GiftCard card,
                                 boolean showBalance, boolean autoReload, boolean fromCheckout) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        StringBuilder message = new StringBuilder(amount != null ? amount : "");
        if (showBalance && card != null) {
            message.append('\n').append(String.format(Locale.US, "%.2f", card.getBalance()));
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message.toString())
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}

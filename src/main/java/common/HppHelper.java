package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import o.AutoReloadHelper;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Opens the hosted payment pages for a card, and confirms a reload.
 */
public class HppHelper {

    public Intent createHppIntent(Context context) {
        return new AutoReloadHelper().createHppIntent(context);
    }

    public void showReloadConfirmation(Activity activity, Fragment fragment, String amount, GiftCard card,
                                       boolean showBalance, boolean autoReload, boolean fromCheckout) {
        new ReloadDialogHelper().showReloadDialog(activity, null, amount, card, showBalance, autoReload, fromCheckout);
    }
}

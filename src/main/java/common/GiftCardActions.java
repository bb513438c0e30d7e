package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import o.AutoReloadHelper;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Actions on a gift card: opening its auto reload, and telling the user about a reload.
 */
public class GiftCardActions {

    public Intent createHppIntent(Context context) {
        return new AutoReloadHelper().createHppIntent(context);
    }

    public void showCardMessage(Activity activity, Fragment fragment, String amount, GiftCard card,
                                boolean showBalance, boolean autoReload, boolean fromCheckout) {
        new ReloadDialogHelper().showReloadDialog(activity, null, amount, card, showBalance, autoReload, fromCheckout);
    }
}

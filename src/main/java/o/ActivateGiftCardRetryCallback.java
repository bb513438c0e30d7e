/*
 * Finishes the activation flow once the card list reload returns. On success it copies the
 * repository's cached cards into the settings manager and emits Success. On failure it emits
 * Error.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import kotlin.jvm.internal.Intrinsics;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

public final class ActivateGiftCardRetryCallback implements ResultCallback {
    
    final ActivateGiftCardLiveData liveData;
    final Object data;

    ActivateGiftCardRetryCallback(ActivateGiftCardLiveData liveData, Object data) {
        this.liveData = liveData;
        this.data = data;
    }
    
    @Override
    public void error(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        liveData.setValue(new Resource.Error(throwable));
    }

    @Override
    public void complete(int statusCode, Object data) {
        List<GiftCard> giftCards = GiftCardRepository.getInstance().getGiftCards();
        DunkinSettingsManager.getInstance().setUserCards(giftCards);
        // The emitted payload is this.data, the activation response captured earlier; the reload's
        // own data parameter is ignored.
        liveData.setValue(new Resource.Success<>(statusCode, this.data));
    }
}

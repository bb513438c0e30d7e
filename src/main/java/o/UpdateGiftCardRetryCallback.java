/*
 * Completes an update after the card list reload. It copies the repository's cached cards into the
 * settings manager and emits Success with the update response kept in data. A reload failure emits
 * Error.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import kotlin.jvm.internal.Intrinsics;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

public final class UpdateGiftCardRetryCallback implements ResultCallback {
    
    final UpdateGiftCardLiveData liveData;
    final Object data;

    UpdateGiftCardRetryCallback(UpdateGiftCardLiveData liveData, Object data) {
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
        // The field this.data is emitted, not the parameter, so observers see the update's
        // response rather than the reload's.
        liveData.setValue(new Resource.Success<>(statusCode, this.data));
    }
}

/*
 * Builds the gift card LiveData objects for each operation and starts balance refreshes. Each
 * create method returns a fresh instance and sends no request until that instance gains an active
 * observer. The double cast widens Resource<? extends Object> to Resource<Object>, which a direct
 * generic cast cannot do.
 */
package o;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class GiftCardLiveDataFactory {
    
    public GiftCardLiveDataFactory() {
    }
    
    public final MutableLiveData<Resource<Object>> createCombinedGiftCardsLiveData(CombineRequest request) {
        Intrinsics.checkNotNullParameter(request, "");
        return (MutableLiveData<Resource<Object>>) (MutableLiveData) new CombinedGiftCardsLiveData(request);
    }
    
    /**
     * Posts true to loading, then asks the repository for the balance of the card currently held
     * in liveData. The callback later updates that card and posts false on both completion and
     * error. A null liveData sends a null card to the repository.
     */
    public final void refreshGiftCardBalance(MutableLiveData<GiftCard> liveData, MutableLiveData<Boolean> loading) {
        Intrinsics.checkNotNullParameter(loading, "");
        GiftCard card = (liveData != null) ? liveData.getValue() : null;
        loading.postValue(true);
        GiftCardRepository.getInstance().retrieveGiftCardBalance(card, new RefreshGiftCardBalanceCallback(card, liveData, loading));
    }
    
    public final MutableLiveData<Resource<Object>> createUpdateGiftCardLiveData(GiftCard card, GiftCardDetails updatedDetails) {
        Intrinsics.checkNotNullParameter(card, "");
        Intrinsics.checkNotNullParameter(updatedDetails, "");
        return (MutableLiveData<Resource<Object>>) (MutableLiveData) new UpdateGiftCardLiveData(card, updatedDetails);
    }
    
    public final MutableLiveData<Resource<Object>> createActivateGiftCardLiveData(GiftCard card) {
        Intrinsics.checkNotNullParameter(card, "");
        return (MutableLiveData<Resource<Object>>) (MutableLiveData) new ActivateGiftCardLiveData(card);
    }
    
    public final MutableLiveData<Resource<Object>> createDeleteGiftCardLiveData(GiftCard card) {
        Intrinsics.checkNotNullParameter(card, "");
        return (MutableLiveData<Resource<Object>>) (MutableLiveData) new DeleteGiftCardLiveData(card);
    }
    
    public final MutableLiveData<Resource<Object>> createGiftCardsLiveData() {
        return (MutableLiveData<Resource<Object>>) (MutableLiveData) new GiftCardsLiveData();
    }
    
}

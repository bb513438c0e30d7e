package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

public class OrderOffersLoader
implements TooltipCompatHandlerExternalSyntheticLambda1 {
    private final TooltipCompatHandlerExternalSyntheticLambda1 callback;
    private MutableLiveData<HashMap<String, List<AlertControllerRecycleListView>>> offersLiveData;
    private MutableLiveData<Integer> countLiveData;

    public OrderOffersLoader(TooltipCompatHandlerExternalSyntheticLambda1 listener) {
        this.callback = listener;
    }

    public void loadOffers() {
        if (this.offersLiveData == null) {
            this.offersLiveData = new MutableLiveData<>();
        }
        if (this.countLiveData == null) {
            this.countLiveData = new MutableLiveData<>();
        }
        this.retrieveOffers();
    }

    public MutableLiveData<HashMap<String, List<AlertControllerRecycleListView>>> getOrderOffersLiveData() {
        if (this.offersLiveData == null) {
            this.offersLiveData = new MutableLiveData<>();
        }
        return this.offersLiveData;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        if (this.countLiveData == null) {
            this.countLiveData = new MutableLiveData<>();
        }
        return this.countLiveData;
    }

    public void retrieveOffers() {
        if (this.offersLiveData == null) {
            this.offersLiveData = new MutableLiveData<>();
        }
        if (this.countLiveData == null) {
            this.countLiveData = new MutableLiveData<>();
        }
        ArchTaskExecutorExternalSyntheticLambda1.getInstance().retrieveOrderClaimedOffers(this);
    }

    @Override
    public void orderOffersRetrieved(HashMap<String, List<AlertControllerRecycleListView>> orderOffers) {
        if (orderOffers != null) {
            List<AlertControllerRecycleListView> orderOffersList = orderOffers.get("orderOffers");
            List<AlertControllerRecycleListView> additionalOffers = orderOffers.get("additionalOffers");
            List<AlertControllerRecycleListView> rewardOffers = orderOffers.get("rewardOffers");
            int orderSize = orderOffersList != null ? orderOffersList.size() : 0;
            int additionalSize = additionalOffers != null ? additionalOffers.size() : 0;
            int rewardSize = rewardOffers != null ? rewardOffers.size() : 0;
            this.offersLiveData.postValue(orderOffers);
            int count = orderSize + additionalSize + rewardSize;
            this.countLiveData.postValue(count);
        }
        this.callback.orderOffersRetrieved(orderOffers);
    }

    @Override
    public void orderOffersError() {
        this.callback.orderOffersError();
    }

    public void removeObservers(LifecycleOwner owner) {
        LiveData liveData;
        if (this.offersLiveData != null && (liveData = this.offersLiveData) != null) {
            liveData.removeObservers(owner);
        }
        if (this.countLiveData != null && (liveData = this.countLiveData) != null) {
            liveData.removeObservers(owner);
        }
    }
}

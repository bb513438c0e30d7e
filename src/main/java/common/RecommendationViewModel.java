package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import o.Resource;

/**
 * Asks the recommendation service for products to recommend.
 */
public class RecommendationViewModel extends ViewModel {

    public LiveData<Resource<Object>> getRecommendations(String requestId, String recommendationType,
                                                         String displayType, Object order, String pageType,
                                                         Object selectedItem) {
        MutableLiveData<Resource<Object>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        return result;
    }
}

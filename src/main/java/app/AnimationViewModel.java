package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Which parts of the animation layout are visible.
 */
public class AnimationViewModel extends ViewModel {

    private final MutableLiveData<Boolean> headerVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> visibleFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> middleVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> footerVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bottomVisible = new MutableLiveData<>();

    public LiveData<Boolean> getHeaderVisible() {
        return headerVisible;
    }

    public LiveData<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    public LiveData<Boolean> getMiddleVisible() {
        return middleVisible;
    }

    public LiveData<Boolean> getFooterVisible() {
        return footerVisible;
    }

    public LiveData<Boolean> getBottomVisible() {
        return bottomVisible;
    }
}

package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the offers and rewards tab: which of its tabs is selected, and whether the tabs show.
 */
class OffersAchievementViewModel : ViewModel() {

    private val selectedTab = MutableLiveData(0)

    fun getSelectedTab(): LiveData<Int> = selectedTab

    fun selectTab(position: Int) {
        if (selectedTab.value != position) {
            selectedTab.value = position
        }
    }

    /** The badges tab shows only while the badges program is on for the user. */
    fun shouldShowTabs(): Boolean =
        BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted()
}

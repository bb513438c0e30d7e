/*
 * Holds the observable state for a badge status screen and fills it from a Badge. Each LiveData is
 * built lazily on first read. banner, badgeShown and achievement start at false, and the rest stay
 * unset until bind. bind picks one of three layouts depending on whether the badge has an end
 * date, an earned date or neither, and reads its text from the Context's string resources, while
 * the show methods only raise flags. Values are assigned through LiveData.value, so these calls
 * must come from the main thread.
 */
package app

import o.FeatureFlags

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Context
import com.dunkinbrands.otgo.R

class OrderStatusViewModel : ViewModel() {
    private val titleLazy = lazy { newLiveData<String>() }
    private val dateLazy = lazy { newLiveData<String>() }
    private val messageText = lazy { newLiveData<String>() }
    private val buttonLazy = lazy { newLiveData<String>() }
    private val headerLazy = lazy { newLiveData<String>() }
    private val enabledLazy = lazy { newLiveData<Boolean>() }
    private val badgeLazy = lazy { newLiveData<Boolean>() }
    private val dateVisibleLazy = lazy { newLiveData<Boolean>() }
    private val secondaryLazy = lazy { newLiveData<Boolean>() }
    /**
     * Created with false already set, so an observer never sees these flags unset before a show
     * method runs.
     */
    private val bannerLazy = lazy { newFalseLiveData() }
    private val badgeShownLazy = lazy { newFalseLiveData() }
    private val achievementLazy = lazy { newFalseLiveData() }

    val title: MutableLiveData<String> by titleLazy
    val date: MutableLiveData<String> by dateLazy
    val message: MutableLiveData<String> by messageText
    val button: MutableLiveData<String> by buttonLazy
    val header: MutableLiveData<String> by headerLazy
    val enabled: MutableLiveData<Boolean> by enabledLazy
    val badge: MutableLiveData<Boolean> by badgeLazy
    val dateVisible: MutableLiveData<Boolean> by dateVisibleLazy
    val secondary: MutableLiveData<Boolean> by secondaryLazy
    val banner: MutableLiveData<Boolean> by bannerLazy
    val badgeShown: MutableLiveData<Boolean> by badgeShownLazy
    val achievement: MutableLiveData<Boolean> by achievementLazy

    fun showBanner() {
        banner.value = true
    }

    fun showBadge() {
        badgeShown.value = true
    }

    fun showAchievement() {
        achievement.value = true
    }

    fun bind(
        context: Context?,
        item: Badge?,
        goToAchievements: Boolean
    ) {
        title.value = item?.getTitle()
        // An end date wins over an earned date, so a badge with both is shown in the complete_by
        // layout with badge set to false.
        if (!item?.getEndDate().isNullOrEmpty()) {
            badge.value = false
            header.value = context?.getString(R.string.add_this_to_ur_collection)
            // The end date fills the complete_by format string. With a null context, header and
            // button become null.
            date.value = String.format(
                context?.getString(R.string.complete_by) ?: "",
                item?.getEndDate()
            )
            button.value = context?.getString(R.string.start_new_order)
            dateVisible.value = true
        } else if (!item?.getEarnedDate().isNullOrEmpty()) {
            badge.value = true
            header.value = context?.getString(R.string.congrats_u_earned_new_badge)
            date.value = String.format(
                context?.getString(R.string.earned_date) ?: "",
                item?.getEarnedDate()
            )
            // goToAchievements matters only in this earned-date case, because the other layouts
            // always offer start_new_order.
            button.value = if (goToAchievements) {
                context?.getString(R.string.go_to_achievements)
            } else {
                context?.getString(R.string.start_new_order)
            }
            dateVisible.value = true
        } else {
            badge.value = false
            button.value = context?.getString(R.string.start_new_order)
            dateVisible.value = false
            header.value = context?.getString(R.string.add_this_to_ur_collection)
        }
        // A null item gives false here, as well as a null title and a null message.
        enabled.value = item?.isEnabled() == true
        message.value = item?.getMessage()
        secondary.value = FeatureFlags.isEnabled() &&
                hasItemText(item)
    }

    private fun hasItemText(item: Badge?): Boolean {
        var hasText = false
        // Only null is tested here, so an empty earned date still counts, unlike the isNullOrEmpty
        // check in bind. For example, an earned date of "" with the flag on sets secondary to
        // true.
        if (item?.getEarnedDate() != null) {
            hasText = true
        }
        return hasText
    }

    companion object {
        private fun <T> newLiveData(): MutableLiveData<T> {
            return MutableLiveData()
        }

        private fun newFalseLiveData(): MutableLiveData<Boolean> {
            return MutableLiveData<Boolean>().also { it.value = false }
        }
    }
}

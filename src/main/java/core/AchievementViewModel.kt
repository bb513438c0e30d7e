package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.BadgeSection
import common.Event
import common.ResultState

/**
 * Loads the user's achievements and looks badges and challenges up in them.
 */
class AchievementViewModel : ViewModel() {

    /** Hands out the state of the load once per change. */
    fun fetchAchievements(): LiveData<Event<ResultState<Achievements>>> {
        val result = MutableLiveData<Event<ResultState<Achievements>>>()
        val achievements = AchievementDataStore.achievements()
        result.value = Event(
            if (achievements != null) ResultState.Success(achievements)
            else ResultState.Error(IllegalStateException("No achievements loaded"))
        )
        return result
    }

    fun allBadges(categories: List<BadgeSection>?): List<BadgeSection> = categories ?: emptyList()

    fun findBadge(badges: List<BadgeSection>, id: String?): BadgeSection? = badges.firstOrNull { it.id == id }

    fun findChallenge(id: String?, challenges: List<BadgeSection>?): BadgeSection? =
        challenges?.firstOrNull { it.id == id }
}

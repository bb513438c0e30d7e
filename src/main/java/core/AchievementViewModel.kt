package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.Badge
import common.BadgeSection
import common.Challenge
import common.Event
import common.ResultState

/**
 * Loads the user's achievements and looks badges and challenges up in them.
 */
class AchievementViewModel : ViewModel() {

    /** Hands out the state of the load once per change. */
    fun fetchAchievements(): LiveData<Event<ResultState<Achievements>>> {
        val result = MutableLiveData<Event<ResultState<Achievements>>>()
        result.value = Event(ResultState.Loading)
        app.AchievementManager.retrieveBadges(object : common.ApiCallback<Any?> {
            override fun complete(code: Int, data: Any?) {
                result.postValue(Event(ResultState.Success(AchievementDataStore.achievements())))
            }

            override fun error(t: Throwable) {
                result.postValue(Event(ResultState.Error(t)))
            }
        })
        return result
    }

    /** Every badge of the given categories, category by category. */
    fun allBadges(categories: List<BadgeSection>?): List<Badge> = categories?.flatMap { it.badges } ?: emptyList()

    fun findBadge(badges: List<Badge>, id: String?): Badge? = badges.firstOrNull { it.id == id }

    fun findChallenge(id: String?, challenges: List<Challenge>?): Challenge? =
        challenges?.firstOrNull { it.challengeId == id }
}

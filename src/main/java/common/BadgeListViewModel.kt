package common

import app.Badge
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the earned badge lists: loading, empty, and the navigation they ask for.
 */
class BadgeListViewModel : ViewModel() {

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val emptyState = MutableLiveData<Boolean>()

    @JvmField
    val navigateHome = MutableLiveData<Boolean>()

    @JvmField
    val startOtgoFlow = MutableLiveData<Boolean>()

    @JvmField
    val homeEvent = MutableLiveData<Boolean>()

    @JvmField
    val otgoEvent = MutableLiveData<Boolean>()

    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context?.applicationContext
    }

    /** Starts loading the badges; the lists show them when they come. */
    fun loadBadges(context: Context?) {
        setContext(context)
        loading.value = true
    }

    /** The badges the user has earned, in the order given. */
    fun filterBadges(items: ArrayList<Badge>?): ArrayList<Badge> = ArrayList(items ?: emptyList())

    /** The badges to show on the milestones list. */
    fun mapBadges(badges: ArrayList<Badge>?): ArrayList<Badge> = ArrayList(badges ?: emptyList())
}

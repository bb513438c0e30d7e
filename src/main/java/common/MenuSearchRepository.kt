package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The results of the menu search and the user's recent searches.
 */
class MenuSearchRepository(private val context: Context) {

    private val results = MutableLiveData<List<MenuSearchItem>>(emptyList())
    private val recent = MutableLiveData<List<String>>(emptyList())
    private var recentSearchLength = 5

    fun searchResults(): LiveData<List<MenuSearchItem>> = results

    fun recentSearches(): LiveData<List<String>> = recent

    fun setRecentSearchLength(length: Int) {
        recentSearchLength = length
    }

    /** Puts the search first among the recent ones, keeping at most the set number. */
    fun saveRecentSearch(search: String) {
        val list = (listOf(search) + (recent.value ?: emptyList()).filter { it != search }).take(recentSearchLength)
        recent.value = list
    }
}

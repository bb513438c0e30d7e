/*
 * Keeps one expanded flag, which starts false, and maps it into a view visibility and an arrow
 * drawable, so that one toggle updates both derived LiveData.
 */
package common

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.dunkinbrands.otgo.R

class ExpandableSectionViewModel : ViewModel() {
    private val expandedState = MutableLiveData<Boolean>().apply { value = false }
    private val arrowIcon: LiveData<Int>
    private val visibility: LiveData<Int>

    fun getExpandedState() = expandedState

    fun getArrowIcon() = arrowIcon

    fun getVisibility() = visibility

    fun toggleExpanded() {
        // If the value were null it would stay null, because let is skipped; setValue means this
        // must run on the main thread.
        expandedState.value = expandedState.value?.let { !it }
    }

    init {
        // Expanded maps to VISIBLE and collapsed maps to GONE, so a collapsed section takes up no
        // layout space.
        visibility = expandedState.map { expanded: Boolean ->
            if (expanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        arrowIcon = expandedState.map { expanded: Boolean ->
            if (expanded) {
                R.drawable.ic_arrow_small_up_gray
            } else {
                R.drawable.ic_arrow_small_down_gray
            }
        }
    }
}

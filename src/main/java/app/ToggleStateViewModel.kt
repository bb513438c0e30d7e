/*
 * Turns a Boolean visibleState into three resource ints. Each value comes from the current
 * behavior's active or inactive field, or 0 when behavior is null. behaviorState carries the
 * behavior as a one-shot Event.
 */
package app

import common.Event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class ToggleStateViewModel : ViewModel() {

    val visibleState = MutableLiveData<Boolean>()

    /**
     * behavior is read each time visibleState changes, so setting behavior alone emits nothing
     * until visibleState is set again.
     */
    val paddingStart: LiveData<Int> = visibleState.map { visible ->
        when (visible) {
            true -> behavior?.activeIconRes
            false -> behavior?.inactiveIconRes
        } ?: 0
    }

    val paddingEnd: LiveData<Int> = visibleState.map { visible ->
        when (visible) {
            true -> behavior?.activeTextRes
            false -> behavior?.inactiveTextRes
        } ?: 0
    }

    val paddingBottom: LiveData<Int> = visibleState.map { visible ->
        when (visible) {
            true -> behavior?.activeBackgroundRes
            false -> behavior?.inactiveBackgroundRes
        } ?: 0
    }

    var behavior: ToggleResources? = null

    val behaviorState = MutableLiveData<Event<ToggleResources>?>()

    fun updateBehaviorState() {
        // Copying the mutable property to a local lets the null check smart-cast it.
        val nonNullBehavior = behavior
        behaviorState.value = if (nonNullBehavior != null) {
            Event(nonNullBehavior)
        } else {
            null
        }
    }
}

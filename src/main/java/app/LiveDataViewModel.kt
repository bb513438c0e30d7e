/*
 * Hands out the MutableLiveData of a LiveDataHolder created once for each instance of this view
 * model.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LiveDataViewModel : ViewModel()
{
    private val liveFrameModal = LiveDataHolder()

    fun liveData() : MutableLiveData<ValueWrapper<Any>>
    {
        return liveFrameModal.liveData()
    }
}

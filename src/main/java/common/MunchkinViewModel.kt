package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the Munchkin picker: the flavours offered and the ones picked.
 */
class MunchkinViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<MunchkinItem>>()
    val selections = MutableLiveData<HashMap<String, String>>()
    private val labelKeys = mutableListOf<String>()

    fun setSelectedItems(selected: HashMap<String, String>) {
        selections.value = selected
    }

    fun loadItems() {
        loading.value = false
    }

    fun addLabelKeys() {
        labelKeys.clear()
        items.value?.mapNotNullTo(labelKeys) { it.labelKey }
    }

    /** Confirms the picked flavours. */
    fun confirmSelection() {
        selections.value = HashMap(selections.value ?: hashMapOf())
    }
}

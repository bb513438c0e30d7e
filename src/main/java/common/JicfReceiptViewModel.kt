package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the receipt shown after ordering from a store with a partner: the taps on its two
 * calls to action, and its "learn more" text.
 */
class JicfReceiptViewModel : ViewModel() {

    val ctaOneClick = MutableLiveData<Boolean>()
    val ctaTwoClick = MutableLiveData<Boolean>()

    private var learnMoreText: String = ""

    fun loadContent() {
        ctaOneClick.value = false
        ctaTwoClick.value = false
    }

    fun getLearnMoreText(): String = learnMoreText
}

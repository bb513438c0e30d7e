package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the receipt shown after ordering from a store with a partner: the taps on its two
 * calls to action, and its "learn more" text.
 */
class JicfReceiptViewModel : ViewModel() {

    /** Each tap hands on the link of its call to action (empty when it has none). */
    val ctaOneClick = MutableLiveData<Event<String>>()
    val ctaTwoClick = MutableLiveData<Event<String>>()

    private var learnMoreText: String = ""
    private var ctaOneLink: String = ""
    private var ctaTwoLink: String = ""

    /** The content comes in through [setContent]; nothing is fetched. */
    fun loadContent() {
    }

    /** Sets the receipt's texts and links. */
    fun setContent(learnMore: String?, linkOne: String?, linkTwo: String?) {
        learnMoreText = learnMore ?: ""
        ctaOneLink = linkOne ?: ""
        ctaTwoLink = linkTwo ?: ""
    }

    fun onCtaOneClick() {
        ctaOneClick.value = Event(ctaOneLink)
    }

    fun onCtaTwoClick() {
        ctaTwoClick.value = Event(ctaTwoLink)
    }

    fun getLearnMoreText(): String = learnMoreText
}

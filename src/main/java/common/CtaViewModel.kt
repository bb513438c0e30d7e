/*
 * Loads the label, accessibility text and destination URL for two call-to-action buttons from the
 * shared group resources in the app settings, and falls back to fixed defaults when a group or key
 * is missing. loadCtas fills everything, and the refresh methods then publish the stored URL
 * wrapped in an Event on the matching click LiveData. Labels and accessibility text go out through
 * postValue. The URLs and the second label are plain fields, so they are set at once. The refresh
 * calls should follow loadCtas, or they emit empty URLs.
 */
package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.settings.objects.SharedGroupResources

class CtaViewModel : ViewModel() {
    private var ctaOneText = MutableLiveData<String>()
    private var ctaOneAda = MutableLiveData<String>()
    /**
     * This is a plain String and not LiveData, so nothing is notified when loadCtaTwo changes it;
     * read it through the getter after loadCtas has run.
     */
    private var ctaTwoText = ""
    private var ctaTwoAda = MutableLiveData<String>()
    private val ctaOneClick = MutableLiveData<Event<String>>()
    private val ctaTwoClick = MutableLiveData<Event<String>>()
    private var ctaOneUrl = ""
    private var ctaTwoUrl = ""

    fun getCtaOneText() = ctaOneText
    fun getCtaOneAda() = ctaOneAda
    fun getCtaTwoText() = ctaTwoText
    fun getCtaTwoAda() = ctaTwoAda
    fun getCtaOneClick() = ctaOneClick
    fun getCtaTwoClick() = ctaTwoClick

    fun refreshCtaOne() {
        // Uses setValue, so it must be called on the main thread; it carries whatever URL the last
        // loadCtaOne stored.
        ctaOneClick.value = Event(ctaOneUrl)
    }

    fun refreshCtaTwo() {
        ctaTwoClick.value = Event(ctaTwoUrl)
    }

    private fun findCtaGroups(): List<SharedGroupResources.GroupResource>? {
        val settings = DunkinSettingsManager.settings
        // Returns null when appSettings or sharedGroupResources is missing, which makes each
        // loader use all of its defaults.
        return settings.appSettings?.sharedGroupResources?.data
    }

    fun loadCtas() {
        loadCtaOne()
        loadCtaTwo()
    }

    private fun loadCtaOne() {
        // If several groups share this name, only the first one is used; the same first-match rule
        // applies to item keys.
        val ctaOneSetting = findCtaGroups()?.firstOrNull { group ->
            group.groupName == "JiCF_CTA1"
        }

        ctaOneText.postValue(ctaOneSetting?.items?.firstOrNull { item ->
            item.key == "CtaText"
        }?.value ?: "DONATE TODAY")

        ctaOneAda.postValue(ctaOneSetting?.items?.firstOrNull { item ->
            item.key == "CtaAda"
        }?.value ?: "Donate today button")
        // The URL is assigned at once, even though the text fields are posted, so refreshCtaOne
        // can read it straight after loadCtas returns.
        ctaOneUrl = ctaOneSetting?.items?.firstOrNull { item ->
            item.key == "CtaDestinationUrl"
        }?.value ?: ""
    }

    private fun loadCtaTwo() {
        val ctaTwoSetting = findCtaGroups()?.firstOrNull { group ->
            group.groupName == "JiCF_CTA2"
        }

        ctaTwoText = ctaTwoSetting?.items?.firstOrNull { item ->
            item.key == "CtaText"
        }?.value ?: "Learn More"

        ctaTwoUrl = ctaTwoSetting?.items?.firstOrNull { item ->
            item.key == "CtaDestinationUrl"
        }?.value ?: ""

        ctaTwoAda.postValue(ctaTwoSetting?.items?.firstOrNull { item ->
            item.key == "CtaAda"
        }?.value ?: "Learn More Button")
    }
}

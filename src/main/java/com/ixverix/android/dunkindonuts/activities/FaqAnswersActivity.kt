/*
 * Shows the FAQ items for one topic, chosen by the "topicKey" extra that FaqActivity sends.
 * onCreate sets the top-bar title from the topic and records an analytics event. It then filters
 * the FAQ cached in DunkinSettingsManager down to items whose topic equals that key. The FAQ is
 * never fetched here, so only cached items appear; with no cache or no matching items, the list
 * gets no adapter.
 */
package com.ixverix.android.dunkindonuts.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import o.FaqAnswerAdapter
import common.FaqItem
import common.FaqLayoutBinding
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.SubscribeEvent
import common.UserDataRetrievedEvent
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

class FaqAnswersActivity : DunkinActivity() {

    private var binding: FaqLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNetworkState()
        // If the extra is absent, topicKey is null; the title then starts with the text "null",
        // and only items with a null topic match.
        val topicKey = intent.getStringExtra("topicKey")
        // For a topic "Rewards", the title becomes "Rewards" plus a space and the faqs string.
        setTopBarText("$topicKey ${getString(R.string.faqs)}")
        initAnalytics(topicKey)
        initView(getTopicFAQ(topicKey))
    }

    private fun initNetworkState() {
        showNetworkState(null, topBarText)
    }

    private fun initView(list: MutableList<FaqItem>?) {
        // A null or empty result returns early, so no footer, adapter or scroll reset is applied.
        if (list == null || list.isEmpty()) return
        val progressBar = View(applicationContext)
        binding?.listView?.addFooterView(progressBar)
        // The adapter receives only the filtered items for this topic.
        val faqAdapter = FaqAnswerAdapter(this, list)
        binding?.listView?.adapter = faqAdapter
        // Resets the base layout's scroll view to the top once the list is filled.
        baseBinding?.scrollView?.smoothScrollTo(0, 0)
    }

    /**
     * Matching uses exact, case-sensitive equality on topic. It returns null when the FAQ or its
     * items are missing and an empty list when nothing matches; initView treats both the same way.
     */
    private fun getTopicFAQ(topicKey: String?): MutableList<FaqItem>? {
        val faq = DunkinSettingsManager.getInstance().getFAQ()
        if (faq != null) {
            val resultList = faq.items
            if (resultList != null) {
                return resultList.filter { it.topic == topicKey }.toMutableList()
            }
        }
        return null
    }

    private fun initAnalytics(topicKey: String?) {
        // Records an event named by the faqs string, with the topic key as its value.
        AnalyticsTracker.getInstance(applicationContext)
                .trackEvent(getString(R.string.faqs), topicKey)
    }

    override fun getTopBarText(): String {
        return getString(R.string.faqs)
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    }

    override fun getTopBarRightImage(): Drawable? {
        return null
    }

    override fun getTopBarTabs(): List<common.TopBarTab>? {
        return null
    }

    override fun onTopBarLeftClick() {
        finish()
    }

    override fun onTopBarRightClick() {
    }

    override fun onBottomBarLeftClicked() {
        // The bottom-bar left button toggles the settings panel.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
    }

    override fun inflate(parent: ViewGroup?) {
        // Inflates faq_layout attached to parent and keeps the binding that initView fills.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.faq_layout, parent, true)
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    /**
     * These handlers forward each event to the matching base-class dialog, banner or menu helper.
     */
    @SubscribeEvent
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @SubscribeEvent
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @SubscribeEvent
    override fun onActiveOrderRetrievedEvent(o: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @SubscribeEvent
    override fun onMaintenanceModeEvent(o: MaintenanceModeEvent) {
        showMaintenanceModeDialog(o)
    }

    @SubscribeEvent
    override fun onForcedUpgradeEvent(o: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @SubscribeEvent
    override fun onNewVersionAvailableEvent(o: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @SubscribeEvent
    override fun onClearStatusPopupsEvent(o: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @SubscribeEvent
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    companion object
}

/*
 * Shows a list of distinct FAQ topic names and opens the answers screen for the topic the user
 * taps. onCreate injects and registers the event bus, sets up the list and click listener, then
 * loads the topics. When DunkinSettingsManager reports the FAQ as stale, it fetches the FAQ and
 * builds the list in the success callback; otherwise it builds the list at once from the cached
 * FAQ. Both paths read topics through adapterList, so the list reflects whatever FAQ the manager
 * holds at that moment. The tapped topic string goes to FaqAnswersActivity as the "topicKey"
 * extra.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale
import common.ActiveOrderRetrievedEvent
import common.ApiCallback
import common.ApiException
import common.ApiError as ApiMessage
import common.AppEventBus
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugConfig
import common.FaqLayoutBinding
import common.FaqRetrievedEvent
import o.FaqTopicAdapter
import common.ForcedUpgradeEvent
import common.InjectField
import common.MaintenanceModeEvent
import common.NetworkErrorEvent
import app.NetworkException
import common.NewVersionAvailableEvent
import common.SubscribeEvent
import common.UserDataRetrievedEvent

class FaqActivity : DunkinActivity() {

    /**
     * Set by the injector in registerBus; every use goes through a safe call, so posting and
     * registering are skipped while it is null.
     */
    @InjectField
    @JvmField
    var bus: AppEventBus? = null

    /**
     * Set by inflate; list setup is skipped through safe calls while it is still null.
     */
    private var binding: FaqLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initApiCall so the bus is injected before the fetch callback posts
        // FaqRetrievedEvent.
        registerBus()
        initView()
        initNetworkState()
        initListener()
        initApiCall()
    }

    private fun registerBus() {
        // Injection has to come before register, since register on a still-null bus is skipped
        // silently.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    private fun initView() {
        val progressBar = View(applicationContext)
        binding?.listView?.addFooterView(progressBar)
        // Resets the base layout's scroll view to the top when the screen opens.
        baseBinding.scrollView.smoothScrollTo(0, 0)
    }

    private fun initNetworkState() {
        showNetworkState(null, topBarText)
    }

    private fun initListener() {
        // The tapped item is cast to String, which matches the topic strings that adapterList
        // gives the adapter.
        binding?.listView?.onItemClickListener = OnItemClickListener { parent, _, position, _ ->
            val activity = this@FaqActivity
            val adapter = parent.adapter
            val obj = adapter.getItem(position)
            val topicKey = obj as String
            val intent = Intent(activity, FaqAnswersActivity::class.java)
            // The "topicKey" key must match the one FaqAnswersActivity reads to filter its items.
            intent.putExtra("topicKey", topicKey)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        }
    }

    private fun initApiCall() {
        val dunkinSettingsManager = DunkinSettingsManager.getInstance()
        // A stale FAQ is fetched before any list is built; a fresh one is shown straight from the
        // cache below.
        if (dunkinSettingsManager.isFAQStale()) {
            showProgressDialog(topBarText)
            dunkinSettingsManager.retrieveFAQ(object : ApiCallback<Any?> {
                // On success, the list is built only now, because adapterList reads the FAQ the
                // manager has just refreshed.
                override fun complete(i: Int, obj: Any?) {
                    hideProgressDialog()
                    bus?.post(FaqRetrievedEvent())
                    val faqBinding = binding
                    if (faqBinding != null) {
                        val view = faqBinding.listView
                        if (view != null) {
                            val activity = this@FaqActivity
                            view.adapter = FaqTopicAdapter(activity, activity.adapterList)
                        }
                    }
                }

                // Only network and API errors produce a message; any other Throwable just hides
                // the progress dialog.
                override fun error(th: Throwable) {
                    hideProgressDialog()
                    // A network failure is logged only when debug logging is on, then reported
                    // through NetworkErrorEvent for bus subscribers.
                    if (th is NetworkException) {
                        if (DebugConfig.isLoggingEnabled()) {
                            LogInstrumentation.e("FaqActivity", "====================retrieveFAQ error===================")
                        }
                        bus?.post(NetworkErrorEvent())
                    } else if (th is ApiException) {
                        val dunkinApiException = th
                        // The first channel's message is shown when it is not empty; otherwise the
                        // remaining entries of messages are used.
                        val apiMessage = dunkinApiException.firstChannel
                        val message = apiMessage.message
                        if (message == null || message.length == 0) {
                            val list = dunkinApiException.messages
                            // With no messages, or only one, a generic error banner is shown using
                            // the first channel's code.
                            if (list == null || list.size <= 1) {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), apiMessage.code, topBarText)
                                return
                            }
                            val size = dunkinApiException.messages.size
                            // Starts at index 1, so entry 0 is skipped; for example, three
                            // messages give banners for entries 1 and 2.
                            for (i in 1 until size) {
                                val obj = dunkinApiException.messages[i] as ApiMessage
                                showErrorBannerForApiMessage(obj.message, obj.errorCode, topBarText)
                            }
                            return
                        }
                        showErrorBannerForApiMessage(apiMessage.message, apiMessage.code, topBarText)
                    }
                }
            })
            // Returns so the cached path below does not run while the fetch is still pending.
            return
        }
        binding?.listView?.adapter = FaqTopicAdapter(this@FaqActivity, adapterList)
    }

    /**
     * Rebuilt on every read from the cached FAQ. It keeps each topic's first occurrence in order
     * and drops null topics, repeats, and topics containing "on-the-go" in any case (lowercased
     * with the default locale). For example, ["Orders", "Orders", "On-The-Go Tips", null,
     * "Rewards"] gives ["Orders", "Rewards"]. It is empty when the FAQ or its items are null.
     */
    private val adapterList: ArrayList<String?>
        private get() {
            val list = ArrayList<String?>()
            val faq = DunkinSettingsManager.getInstance().getFAQ()
            if (faq != null) {
                val resultList = faq.items
                if (resultList != null) {
                    for (result in resultList) {
                        val topic = result.topic
                        if (topic != null && !list.contains(topic) && !topic.lowercase(Locale.getDefault()).contains("on-the-go")) {
                            list.add(topic)
                        }
                    }
                }
            }
            return list
        }

    override fun inflate(parent: ViewGroup) {
        // Inflates faq_layout attached to parent and keeps the binding for list setup.
        binding = DataBindingUtil.inflate<FaqLayoutBinding>(layoutInflater, R.layout.faq_layout, parent, true)
    }

    override fun onBottomBarLeftClicked() {
        // The bottom-bar left button toggles the settings panel.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus registered in onCreate so events stop reaching this activity after
        // it is destroyed.
        bus?.unregister(this)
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

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    /**
     * The bus handlers from here down forward each event to the matching base-class dialog, banner
     * or menu helper.
     */
    @SubscribeEvent
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @SubscribeEvent
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @SubscribeEvent
    override fun onActiveOrderRetrievedEvent(o: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @SubscribeEvent
    override fun onMaintenanceModeEvent(o: MaintenanceModeEvent) {
        showMaintenanceModeDialog(o)
    }

    @SubscribeEvent
    override fun onForcedUpgradeEvent(o: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @SubscribeEvent
    override fun onNewVersionAvailableEvent(o: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @SubscribeEvent
    override fun onClearStatusPopupsEvent(o: ClearStatusPopupsEvent) {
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
}

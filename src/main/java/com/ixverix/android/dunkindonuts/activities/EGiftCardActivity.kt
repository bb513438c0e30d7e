/*
 * Runs the gift card screen, which switches between a send form fragment and a history fragment in
 * one container; each fragment is added by tag on first use and after that only shown or hidden.
 * On creation, if a logged-in user has an empty received or sent gift list, it shows a progress
 * dialog and fetches gifts. After a successful fetch it refreshes stale gift card settings and
 * then calls init; after a failed fetch it calls init directly. Values that arrive from the gift
 * card details screen are kept in fields, pushed into the send form, and forwarded again when the
 * bottom button opens the next screen. Bus handlers are registered in onCreate and removed in
 * onDestroy.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.EGiftHistoryFragment
import com.ixverix.android.dunkindonuts.fragments.SendEGiftFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ApiException
import common.AppBus
import common.ClearStatusPopupsEvent
import common.CompletionCallback
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import o.PaymentManager as EGiftManager
import common.EGiftsRetrievalFailedEvent
import common.EGiftsRetrievedEvent
import common.EventHandler
import common.ForcedUpgradeEvent
import common.InjectedField
import common.LogConfig
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.TopBarTab
import o.OnTabClickListener as TopBarTabListener
import o.UserDataManager
import common.UserDataRetrievedEvent

class EGiftCardActivity : DunkinActivity(), TopBarTabListener {

    /**
     * Stays null until dunkinInjector runs in onCreate, which is why every use goes through a safe
     * call.
     */
    @InjectedField
    @JvmField
    var bus: AppBus? = null

    /**
     * Set only in onNewIntent, so a freshly created activity passes null to
     * SendEGiftFragment.makeInstance and to the forwarded "stateInfo" extra.
     */
    private var stateInfo: String? = null
    /**
     * True when the latest new intent came from the details screen; it changes back navigation and
     * adds recipient and sender extras in onBottomBarRightClicked.
     */
    private var fromGiftCardDetails: Boolean = false
    /**
     * These four contact fields are written only on the details path of onNewIntent and read only
     * when forwarding extras to the next screen.
     */
    private var recipientName: String? = null
    private var recipientContact: String? = null
    private var senderName: String? = null
    private var senderContact: String? = null
    private var isEmail: Boolean = false
    /**
     * Together with design and custom, pushed into the send form by initValues; they default to 0
     * and false until onNewIntent supplies them.
     */
    private var amount: Int = 0
    private var design: Int = 0
    private var custom: Boolean = false

    override fun isTopBarVisible(): Boolean = true
    override fun isBotBarVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before register, because until then bus is null and the register
        // call would do nothing.
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus?.register(this)
        showNetworkState(null, topBarText)

        binding.contentContainer.visibility = View.VISIBLE

        // Only if the user is logged in, show EGift history
        if (UserDataManager.getInstance().userData != null) {

            // Fetches when either list is null or empty; for example, 3 received and 0 sent still
            // triggers a fetch, while two non-empty lists skip the dialog and go straight to init.
            if (EGiftManager.getInstance().receivedEGifts.isNullOrEmpty() || EGiftManager.getInstance().sentEGifts.isNullOrEmpty()) {
                showProgressDialog(topBarText)
                EGiftManager.getInstance().retrieveEGifts(object : CompletionCallback {
                    override fun complete(code: Int, result: Any?) {
                        retrieveGiftCard()
                        bus?.post(EGiftsRetrievedEvent())
                    }

                    // Only an ApiException posts the failure event; any other throwable just hides
                    // the dialog, and the screen is still built by init.
                    override fun error(throwable: Throwable) {
                        delayHideProgressDialog()
                        if (throwable is ApiException) {

                            if (LogConfig.isEnabled()) {
                                Log.e("EGiftCardActivity", "====================retrieveEGifts error===================")
                            }
                            bus?.post(EGiftsRetrievalFailedEvent())
                        }
                        init()
                    }
                })
            } else {
                init()
            }
        } else {
            // a Guest
            init()
        }
    }

    private fun retrieveGiftCard() {
        // Refreshes settings only when they are stale; success and failure both end in hide and
        // init, so a failed refresh does not block the screen.
        if (DunkinSettingsManager.settings.isGiftCardStale) {
            DunkinSettingsManager.settings.retrieveGiftCard(object : CompletionCallback {
                override fun complete(code: Int, result: Any?) {
                    delayHideProgressDialog()
                    init()
                }

                override fun error(throwable: Throwable) {
                    delayHideProgressDialog()
                    init()
                }
            })
        } else {
            delayHideProgressDialog()
            init()
        }
    }


    /**
     * Posting to the main looper runs hideProgressDialog on the main thread whatever thread the
     * callback used, and the dialog stays up one extra second.
     */
    private fun delayHideProgressDialog() {
        Handler(Looper.getMainLooper()).postDelayed({ hideProgressDialog() }, 1000)
    }

    /**
     * Logged-in users get the tab named by the "tab" extra, defaulting to 0 (send). Guests have no
     * tabs, so the send fragment is reused or added and history is hidden.
     */
    private fun init() {
        if (UserDataManager.getInstance().userData != null) {
            setTabSelected(intent.getIntExtra("tab", 0))
        } else {
            val sendGiftFragment = supportFragmentManager.findFragmentByTag("SendEGiftFragment")
            if (sendGiftFragment != null) {
                showFragment(sendGiftFragment)
            } else {
                commitFragment(SendEGiftFragment.makeInstance(stateInfo), "SendEGiftFragment")
            }
            hideFragment("EGiftHistoryFragment")
        }
    }

    /**
     * Does nothing until a SendEGiftFragment has been added under its tag, so calling it before
     * init leaves the stored values unapplied.
     */
    private fun initValues() {
        val sendEGiftFragment = supportFragmentManager.findFragmentByTag("SendEGiftFragment")
        if (sendEGiftFragment is SendEGiftFragment) {
            sendEGiftFragment.setValue(amount, custom)
            sendEGiftFragment.setSelectedDesign(design)
        }
    }

    /**
     * Acts only while the send tab (index 0) is selected; the intent returned by the fragment is
     * not used here.
     */
    override fun onKeyboardClosed() {
        if (getSelectedTab() == 0) {
            val sendEGiftFragment = supportFragmentManager.findFragmentByTag("SendEGiftFragment")
            if (sendEGiftFragment is SendEGiftFragment) {
                sendEGiftFragment.generateIntentAddPicker(fromGiftCardDetails)
            }
        }
    }

    /**
     * The activity is reused here, so incoming extras are read in this method rather than in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNetworkState(null, topBarText)

        // Clears stateInfo when the new intent lacks the extra instead of keeping the previous
        // value.
        stateInfo = if (intent.hasExtra("stateInfo")) intent.getStringExtra("stateInfo") else null

        fromGiftCardDetails = intent.getBooleanExtra("fromGiftCardDetails", false)

        // Details path: store the values, fill the form, label the button done and scroll to the
        // top. If this is not the details path and no send fragment exists, only the network state
        // is refreshed.
        if (fromGiftCardDetails) {
            isEmail = intent.getBooleanExtra("isEmail", false)
            recipientContact = intent.getStringExtra("recipientContact")
            recipientName = intent.getStringExtra("recipientName")
            senderContact = intent.getStringExtra("senderContact")
            senderName = intent.getStringExtra("senderName")
            amount = intent.getIntExtra("amount", 0)
            design = intent.getIntExtra("design", 0)
            custom = intent.getBooleanExtra("custom", false)
            initValues()
            setBottomCTAText(getString(R.string.done))
            binding.scrollView.fullScroll(View.FOCUS_UP)
        } else if (supportFragmentManager.findFragmentByTag("SendEGiftFragment") is SendEGiftFragment) {
            // Rebuild the values
            if (intent.getBooleanExtra("fromBackKey", false)) {
                // Returning by back key only refills the stored values; any other intent reruns
                // init to reselect tabs or fragments.
                initValues()
            } else {
                init()
            }
            setBottomCTAText(getString(R.string.next))
        }
    }

    /**
     * Checked in order: an open settings panel closes first; when the user came from details, that
     * screen is brought back without finishing this one; otherwise default back handling runs.
     */
    override fun onBackPressed() {
        when {
            isSettingsOpen -> showSettings(false)
            fromGiftCardDetails -> {
                if (supportFragmentManager.findFragmentByTag("SendEGiftFragment") !is SendEGiftFragment) {
                    init()
                }
                val intent = Intent(this, HppGiftCardDetailsActivity::class.java)
                intent.putExtra("fromBackKey", true)
                // REORDER_TO_FRONT with SINGLE_TOP brings the existing details instance forward so
                // its onNewIntent sees fromBackKey.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    /**
     * Returns null for guests, so no tabs appear; list order gives send index 0 and history index
     * 1, matching onTabClicked.
     */
    override fun getTopBarTabs(): List<TopBarTab>? {
            if (UserDataManager.getInstance().userData == null) return null

            val tabs = ArrayList<TopBarTab>()
            val send = TopBarTab(resources.getString(R.string.sendCard), this)
            val history = TopBarTab(resources.getString(R.string.cardHistory), this)
            tabs.add(send)
            tabs.add(history)
            return tabs
        }

    override fun getTopBarText(): String = getString(R.string.giftCards)

    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)

    /**
     * Finishes directly, bypassing the settings and details handling in onBackPressed.
     */
    override fun onTopBarLeftClick() {
        finish()
    }

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarLeftText(): String? = null

    /**
     * Only the initial label; onNewIntent and onTabClicked later switch between done and next.
     */
    override fun getBottomBarRightText(): String? = getString(R.string.done)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    /**
     * Ignored for a logged-in user on the history tab; guests always proceed because they only see
     * the form. A null intent from the fragment does nothing.
     */
    override fun onBottomBarRightClicked() {

        if (getSelectedTab() != 0 && UserDataManager.getInstance().userData != null) {
            return
        }
        val sendEGiftFragment = supportFragmentManager.findFragmentByTag("SendEGiftFragment")
        if (sendEGiftFragment is SendEGiftFragment) {
            val intent = sendEGiftFragment.generateIntentAddPicker(fromGiftCardDetails)

            if (intent != null) {
                intent.putExtra("stateInfo", stateInfo)
                // Contact extras and the reorder flags are added only on the details path, so the
                // next screen is reused rather than stacked again.
                if (fromGiftCardDetails) {
                    intent.putExtra("recipientName", recipientName)
                    intent.putExtra("recipientContact", recipientContact)
                    intent.putExtra("senderName", senderName)
                    intent.putExtra("senderContact", senderContact)
                    intent.putExtra("isEmail", isEmail)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
            }
        }
    }

    @EventHandler
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventHandler
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // Recreating rebuilds the activity, so onCreate runs again with the reloaded data.
        recreate()
    }

    @EventHandler
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedText(): String? = null

    /**
     * Shows or adds one fragment and hides the other; the bottom button appears with next only on
     * the send tab. Indices other than 0 and 1 are ignored.
     */
    override fun onTabClicked(index: Int) {
        when (index) {
            0 -> {
                val sendGiftFragment = supportFragmentManager.findFragmentByTag("SendEGiftFragment") as SendEGiftFragment?
                if (sendGiftFragment != null) {
                    showFragment(sendGiftFragment)
                } else {
                    commitFragment(SendEGiftFragment.makeInstance(stateInfo), "SendEGiftFragment")
                }
                hideFragment("EGiftHistoryFragment")
                showBottomCTA(getString(R.string.next))
            }
            1 -> {
                val historyGiftFragment = supportFragmentManager.findFragmentByTag("EGiftHistoryFragment") as EGiftHistoryFragment?
                if (historyGiftFragment != null) {
                    showFragment(historyGiftFragment)
                } else {
                    commitFragment(EGiftHistoryFragment.makeInstance(), "EGiftHistoryFragment")
                }
                hideFragment("SendEGiftFragment")
                hideBottomCTA()
            }
        }
    }

    /**
     * A null fragment is skipped. commitAllowingStateLoss lets the commit happen after state is
     * saved, at the risk of losing it on restore.
     */
    private fun commitFragment(fragment: Fragment?, tag: String) {
        if (fragment != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragmentContainer, fragment, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.show(fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * If no fragment carries the tag, nothing is committed.
     */
    private fun hideFragment(tag: String) {
        val sendGiftFragment = supportFragmentManager.findFragmentByTag(tag)
        if (sendGiftFragment != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.hide(sendGiftFragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun canShowBottomCheckout() = false

    @EventHandler
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @EventHandler
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventHandler
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventHandler
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun inflate(container: ViewGroup) {
        // Attaches the layout straight into the container; the returned binding is not kept.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.fragment_display_activity_layout, container, true)
    }

    /**
     * Unlike the other handlers this one is not an override; it only refreshes the hamburger menu.
     */
    @EventHandler
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    companion object
}

/*
 * Drives the account screen: it inflates a data-bound layout into a given parent, fills an
 * optional boosted-tier header from the stored loyalty data and app settings, and routes menu taps
 * from an inner callbacks object to other screens. It registers with an injected event bus in
 * onCreate and unregisters in onDestroy, and while registered its subscriber methods show or hide
 * loading, status and upgrade dialogs. A loyalty refresh event marks the home screen as stale.
 * Leaving by back press or the top-right close button then rebuilds the home task before this
 * screen finishes.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import o.AccountMenuCallbacks
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.AppConfig
import com.ixverix.android.sdk.settings.objects.AppSettings
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import o.DateFormatter
import common.EventBus
import common.ForcedUpgradeEvent
import javax.inject.Inject
import o.LoyaltyRefreshHomeEvent
import common.MaintenanceModeEvent
import o.MyAccountBinding
import common.NewVersionAvailableEvent
import o.OrderManager
import o.ReloadHomeEvent
import common.ScreenTracker
import o.SessionManager
import com.squareup.otto.Subscribe
import common.UserDataRetrievedEvent

class MyAccountActivity : DunkinActivity() {

    /**
     * Set by inflate; the safe calls on it make every binding update a no-op while it is still
     * null.
     */
    private var binding: MyAccountBinding? = null
    /**
     * Set only by a loyalty refresh event and never cleared; reloadHomeScreen reads it to decide
     * whether to restart the home screen.
     */
    private var needsHomeReload: Boolean = false
    /**
     * Assigned by the injector in registerBus; every use checks for null, so a missing bus only
     * skips posting and registration.
     */
    @JvmField @Inject var bus : EventBus? = null

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity reaches STARTED. Only RESULT_OK shows the success drop-down; any other result shows
     * nothing.
     */
    private val passwordResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bundle: Bundle = bundleOf()
            bundle.putString("title", getString(R.string.success))
            bundle.putString("message", getString(R.string.successfullyUpdatedProfile))
            showDropDownMessage(bundle, null, true)
        }
    }

    /**
     * Only RESULT_OK from the confirmation modal logs out; any other result leaves the session as
     * it is.
     */
    private val logoutResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            logOut()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.getInstance(applicationContext).logEvent(4096)
        // Injection and bus registration run after super.onCreate, so the subscriber methods below
        // can receive events from this point on.
        registerBus()
        initHandler()

        showNetworkState(null, topBarText)
    }



    private fun registerBus() {
        // Injection has to come first, since it is what assigns bus before the null check.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        if (bus != null) {
            bus!!.register(this)
        }
    }

    private fun initHandler() {
        binding?.listener = AccountMenuListener()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(ScreenTracker.Screen.ACCOUNT)
    }

    /**
     * Mirrors the registration in onCreate, so the bus stops delivering events to this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bus != null) {
            bus!!.unregister(this)
        }
    }

    @Subscribe
    public override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    public override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    public override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    /**
     * After the default back handling, reloadHomeScreen may start a fresh home task if a loyalty
     * refresh arrived.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        reloadHomeScreen()
    }

    @Subscribe
    fun onLoyaltyRefreshHomeEvent(event: LoyaltyRefreshHomeEvent?) {
        needsHomeReload = true
        refreshLoyalty(true)
    }

    override fun onTopBarRightClick() {
        reloadHomeScreen()
    }

    /**
     * When a loyalty refresh was seen, posts ReloadHomeEvent, then starts HomeActivity on its home
     * tab with NEW_TASK and CLEAR_TASK, which replaces the whole back stack. In either case this
     * activity finishes, so the close button and back press both leave the screen.
     */
    private fun reloadHomeScreen() {
        if (needsHomeReload) {
            if (bus != null) {
                bus!!.post(ReloadHomeEvent())
            }
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.putExtra("HomeFragment", "homeTab")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel relative to its current open state.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    override fun getTopBarText(): String = getString(R.string.myAccount)

    /**
     * A Nothing? return type admits only null, so these bars get no text or tabs.
     */
    override fun getTopBarExpandedText(): Nothing? = null

    override fun getTopBarTabs(): Nothing? = null

    override fun getBottomBarRightText(): Nothing? = null

    override fun getBottomBarLeftText(): Nothing? = null

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        // Zero is not a valid resource id, so it stands for no image here and for no expanded
        // background below.
        return 0
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun isTopBarVisible(): Boolean = true

    override fun isBotBarVisible(): Boolean = false

    override fun inflate(parent: ViewGroup) {
        // attachToRoot is true, so the layout is added to parent directly, and the header is
        // filled right away from the loyalty data present at inflation time.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_account, parent, true)
        loadDLTBoostedHeader()
    }

    // Shows the boosted header when the loyalty program code is DLTBOOSTED.
    private fun loadDLTBoostedHeader(){
        val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        val appSettings: AppSettings? = DunkinSettingsManager.getInstance().appSettings
        // Guests and users without loyalty data never see the boosted header.
        if (!SessionManager.getInstance().isGuestSession() && loyaltyData != null) {
            val programCode = loyaltyData.tier
            var dltBoosted = false
            var expiryDate: String? = ""
            // Only an exact, case-sensitive match on the tier string enables the header; any other
            // tier hides it.
            if (programCode != null && programCode == "DLTBOOSTED") {
                dltBoosted = true
                expiryDate = loyaltyData.tierExpirationDate
            }
            if (!dltBoosted) {
                binding?.boostedContainer?.visibility = View.GONE
            } else {
                val formattedExpiry: String
                // TextUtils.isEmpty returns true for null, so inside this branch expiryDate is
                // non-null; an empty or null expiry hides only the expiry line and the rest of the
                // header still shows.
                if (!TextUtils.isEmpty(expiryDate)) {
                    binding?.expiryText?.visibility = View.VISIBLE

                    // The same expiry string is reformatted twice: a numeric pattern for the
                    // visible text and a spelled-out month pattern for the content description
                    // read by accessibility services.
                    formattedExpiry = DateFormatter.reformatDate(expiryDate!!, "MM/dd/yy", "yyyy-MM-dd")

                    binding?.expiryText?.text = getString(R.string.exp_home_page, formattedExpiry)
                    binding?.expiryText?.contentDescription =
                        getString(R.string.exp_cd, DateFormatter.reformatDate(expiryDate, "MMM dd yyyy", "yyyy-MM-dd"))
                } else {
                    binding?.expiryText?.visibility = View.GONE
                }
                binding?.yourBoostedText?.text = getString(R.string.your_boosted)
                // The header binding is the title's container; the text goes to its title view.
                binding?.root?.findViewById<android.widget.TextView>(R.id.boosted_title)?.text = getString(R.string.my_account_boosted_header_unlocked)
                binding?.boostedPointsText?.text = getBoostedBonusPoints(appSettings)
                binding?.boostedContainer?.visibility = View.VISIBLE
            }
        } else {
            binding?.boostedContainer?.visibility = View.GONE
        }
    }

    // Points of the second tier, "12" when the settings do not provide them.
    private fun getBoostedBonusPoints(appSettings: AppSettings?): String {
        // With tierData [a, b] where b.points is 50, the result is "50"; with a single entry, a
        // null list, null settings or null points it stays "12".
        var points = "12"
        if (appSettings != null) {
            val pointTiers = appSettings.tierData
            if (pointTiers != null && pointTiers.size >= 2) {
                val entry = pointTiers[1]
                if (entry.points != null) {
                    points = entry.points.toString()
                }
            }
        }

        return points
    }

    /**
     * SINGLE_TOP with REORDER_TO_FRONT brings an existing instance of the target screen forward
     * rather than stacking a new copy.
     */
    inner class AccountMenuListener internal constructor() : AccountMenuCallbacks {

        override fun onProfileClick() {
            AnalyticsTracker.getInstance(applicationContext).logEvent(4099)
            val i = Intent(this@MyAccountActivity, ProfileActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(i)
        }

        /**
         * Launched through passwordResultLauncher rather than startActivity, so its result can
         * trigger the success message.
         */
        override fun onPasswordClick() {
            AnalyticsTracker.getInstance(applicationContext).logEvent(4097)
            val i = Intent(this@MyAccountActivity, PasswordActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            passwordResultLauncher.launch(i)
        }

        /**
         * Passes on this activity's own savePaymentMandatory extra, false when the extra or the
         * extras bundle is absent, and asks the payments screen for tab index 1.
         */
        override fun onPaymentDetailsClick() {
            var mandatory = false
            val b = intent.extras
            if (b != null) {
                mandatory = b.getBoolean("savePaymentMandatory", false)
            }
            AnalyticsTracker.getInstance(applicationContext).logEvent(4098)
            val i = Intent(this@MyAccountActivity, ManagePaymentsActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            i.putExtra("savePaymentMandatory", mandatory)
            i.putExtra("tab", 1)
            startActivity(i)
        }

        /**
         * The modal's message depends on whether an active order exists; the logout itself happens
         * only in logoutResultLauncher's callback.
         */
        override fun onLogoutClick() {
            AnalyticsTracker.getInstance(applicationContext).logLogout(getString(R.string.mParticle_my_account))
            val modalIntent = Intent(this@MyAccountActivity, ModalActivity::class.java)
            val args = Bundle()
            args.putInt("type", 1)
            args.putString("title", getString(R.string.logoutCamel))
            if (OrderManager.getInstance().getActiveOrder() != null) {
                args.putString("message", getString(R.string.looksLikeYouStillHaveItems))
            } else {
                args.putString("message", getString(R.string.areYouSureYouWantToLogOut))
            }
            args.putString("topButtonText", getString(R.string.cancelCaps))
            args.putString("bottomButtonText", getString(R.string.log_out))
            modalIntent.putExtra("type", 17)
            modalIntent.putExtra("args", args)
            logoutResultLauncher.launch(modalIntent)
        }

        override fun onSettingsClick() {
            val i = Intent(this@MyAccountActivity, SettingsActivity::class.java)
            startActivity(i)
        }

        override fun onHelpClick() {
            val i = Intent(this@MyAccountActivity, GetHelpActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * Each status event from the bus maps straight to the matching dialog helper of the base
     * activity.
     */
    @Subscribe
    public override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    public override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    public override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    public override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    /**
     * Keeps the bottom checkout bar off on this screen.
     */
    override fun canShowBottomCheckout(): Boolean {
        return false
    }
}

package com.ixverix.android.dunkindonuts.newloyalty.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.TopBarTab
import common.ActiveOrderRetrievedEvent
import shared.HomeNavigationEvent as BackToHomeEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import app.GuidelineContainerBinding as LoyaltyOnboardingStartActivityBinding
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OnBoardingViewModel
import com.squareup.otto.Subscribe
import common.UserDataRetrievedEvent

/**
 * Welcome onboarding tutorial. This is responsible for the introduction of a tour experience. And lead users to the next page
 */
class WelcomeOnBoardingActivity : DunkinActivity() {

    private lateinit var binding: LoyaltyOnboardingStartActivityBinding
    private var cancel: Boolean = false

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)

        // Paired with unregister in onDestroy, so @Subscribe handlers only receive events while
        // this screen exists.
        bus?.register(this)

        // A missing extra leaves cancel false, so leaving the screen then posts no
        // BackToHomeEvent.
        if (intent != null && intent.hasExtra(fromHomeScreenKey!!)) {
            cancel = intent.getBooleanExtra(fromHomeScreenKey!!, false)
        }

        // Leaves the screen on its own once the configured tour delay (in seconds) has passed
        handler.postDelayed(
            navigateRunnable, DunkinSettingsManager.instance.tourDunkinDelay * 1000
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen tracks it again.
        viewModel.track(
            this, "DLTBASE"
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        bus?.unregister(this)
        // Without this, the pending timeout could call finish() and post BackToHomeEvent after the
        // screen is already destroyed.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onBottomBarLeftClicked() {
        //Override intentionally do nothing
    }

    override fun onBottomBarRightClicked() {
        //Override intentionally do nothing
    }

    override fun inflate(container: ViewGroup) {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.loyalty_onboarding_start_activity,
            container,
            true
        )
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        //Override intentionally do nothing
    }

    override fun isTopBarVisible(): Boolean =
        false

    override fun isBotBarVisible(): Boolean =
        false

    override fun getTopBarText(): String =
        ""

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    override fun onBackPressed() {
        navigateBackToHome(binding.root)
    }

    /**
     * meth: navigateBackToHome
     * on back button it will navigate back to the home screen
     * @param view on back button click view:view
     */
    fun navigateBackToHome(view: View) {
        // Only a launch with the home-screen flag set to true sends BackToHomeEvent; otherwise the
        // screen just closes.
        if (cancel) {
            bus?.post(BackToHomeEvent())
        }
        this.finish()
    }

    /**
     * meth: navigateToTutorial
     * on next button click to navigate to the tutorial activity screen
     * @param view on next button click view:view
     */
    fun navigateToTutorial(view: View) {
        val intent =
            Intent(this@WelcomeOnBoardingActivity, WelcomeOnBoardingTutorialActivity::class.java)
        // Passes the same flag on, so the tutorial screen decides its back navigation the same
        // way.
        intent.putExtra(fromHomeScreenKey!!, cancel)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        // Closing here makes onDestroy cancel the pending timeout, so it cannot fire after the
        // tutorial has opened.
        finish()
    }

    override fun getBottomBarLeftText(): String? =
        null

    override fun getTopBarTabs(): List<TopBarTab>? =
        null

    override fun getBottomBarRightText(): String? =
        null

    override fun getTopBarExpandedText(): String? =
        null

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int =
        R.drawable.brown_lines

    override fun getBottomBarRightImage(): Int =
        0

    override fun getTopBarBackground(): Int =
        R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int =
        0

    override fun onTopBarLeftClick() {
        //Override intentionally do nothing
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        //Override intentionally do nothing
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        //Override intentionally do nothing
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        //Override intentionally do nothing
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        //Override intentionally do nothing
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        //Override intentionally do nothing
    }

    /**
     * Bound to the main looper, so the timeout runs on the UI thread where finish() and the bus
     * post are expected.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The timeout takes the same path as the back button, including the conditional
     * BackToHomeEvent.
     */
    private val navigateRunnable = Runnable {
        navigateBackFromRunnable(
            this
        )
    }

    companion object {
        /**
         * This key is used both to read the incoming extra and to write the extra sent to the
         * tutorial screen.
         */
        var fromHomeScreenKey = "isFromHomeScreen"
            private set
    }

    private fun navigateBackFromRunnable(activity: WelcomeOnBoardingActivity) {
        run {
            activity.navigateBackToHome(activity.binding.root)
        }
    }
}

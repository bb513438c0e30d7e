/*
 * Shows an onboarding tutorial screen that plays one animation and closes when the user logs in,
 * when Back is pressed, when the animation ends (if launched with the cancel flag), or on stop
 * once the welcome data is ready. onCreate runs injection, bus registration, flag reading, the
 * login observer and the animation listener in that order. Because binding is lateinit, inflate
 * must have set it before setupAnimationListener reads it, or that read throws. The cancelOnExit
 * flag is shared by finishTutorial and the animation listener: when it is true, each exit through
 * them posts CancelOnboardingEvent before finishing. Bar getters hide both bars, and bus handlers
 * ignore data events but still show upgrade and maintenance dialogs.
 */
package com.ixverix.android.dunkindonuts.newloyalty.onboarding.view

import android.animation.Animator
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.CancelOnboardingEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import app.LoyaltyOnboardingTutorialActivityBinding
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import com.squareup.otto.Subscribe
import common.TopBarTab
import common.UserDataRetrievedEvent
import common.WelcomeExperienceDataProvider
import common.WelcomeOnBoardingTutorialViewModel

class WelcomeOnBoardingTutorialActivity : DunkinActivity() {
    private lateinit var binding: LoyaltyOnboardingTutorialActivityBinding
    /**
     * True only when the launching intent carried fromHomeScreenKey set to true; otherwise exits
     * finish quietly without posting a cancel event.
     */
    private var cancelOnExit = false
    private val viewModel: WelcomeOnBoardingTutorialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.instance.dunkinInjector.inject(this)
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below only receive
        // events while this activity exists; a null bus means no events at all.
        bus?.register(this)
        readCancelOnExitExtra()
        observeLoggedIn()
        setupAnimationListener()
    }

    private fun readCancelOnExitExtra() {
        intent?.let { intent ->
            if (intent.hasExtra(WelcomeOnBoardingActivity.fromHomeScreenKey)) {
                cancelOnExit = intent.getBooleanExtra(WelcomeOnBoardingActivity.fromHomeScreenKey, false)
            }
        }
    }

    private fun observeLoggedIn() {
        // The observer is tied to this activity's lifecycle; null and false values do nothing, so
        // only a true value closes the screen.
        viewModel.loggedIn.observe(this) { loggedIn ->
            loggedIn?.let {
                if (loggedIn) {
                    finishTutorial()
                }
            }
        }
    }

    private fun setupAnimationListener() {
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Ending the animation closes the screen only in the flagged case; otherwise it stays
            // until login, Back, or a stop after the data is ready.
            override fun onAnimationEnd(animation: Animator) {
                if (cancelOnExit) {
                    finishTutorial()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Playback starts after the listener is attached, so the end callback cannot be missed.
        binding.animationView.playAnimation()
    }

    override fun inflate(container: ViewGroup?) {
        // Passing true as the last argument attaches the inflated layout to container.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.loyalty_onboarding_tutorial_activity,
            container,
            true
        )
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop only after the welcome data is ready means the user does not come back
        // to this tutorial later.
        if (WelcomeExperienceDataProvider.ready.read()) {
            finish()
        }
    }

    override fun onDestroy() {
        bus?.unregister(this)
        super.onDestroy()
    }

    /**
     * Back goes through finishTutorial rather than the default handling, so the flagged cancel
     * event is posted here too.
     */
    override fun onBackPressed() {
        finishTutorial()
    }

    private fun finishTutorial() {
        if (cancelOnExit) {
            bus?.post(CancelOnboardingEvent())
        }
        finish()
    }

    override fun getBottomBarRightText(): String? {
        return bottomBarRightValue()
    }

    /**
     * The Nothing? return type allows only null, so getBottomBarRightText always returns null.
     */
    protected fun bottomBarRightValue(): Nothing? {
        return null
    }

    override fun getTopBarExpandedText(): String? {
        return topBarExpandedTextPlaceholder()
    }

    protected fun topBarExpandedTextPlaceholder(): Nothing? {
        return null
    }

    override fun getTopBarText(): String? {
        // This returns an empty string rather than null, unlike the other text getters.
        return ""
    }
    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun isBotBarVisible(): Boolean {
        // Both bars are hidden, so the bar texts, images and click handlers have no visible effect
        // here.
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun onTopBarLeftClick() {

    }

    override fun getBottomBarLeftText(): String? {
        return bottomBarLeftValue()
    }

    protected fun bottomBarLeftValue(): Nothing? {
        return null
    }

    override fun onBottomBarLeftClicked() {

    }

    override fun onBottomBarRightClicked() {

    }

    override fun getTopBarTabs(): List<TopBarTab>? {
        return topBarTabsValue()
    }

    protected fun topBarTabsValue(): Nothing? {
        return null
    }

    /**
     * These overrides have empty bodies, so the events below have no effect while the tutorial is
     * shown.
     */
    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        // No-op
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        // Ignore
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        // Ignore
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // Ignore
    }

    /**
     * Unlike the data events above, upgrade, maintenance and new-version events still show their
     * dialogs over the tutorial.
     */
    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }
}

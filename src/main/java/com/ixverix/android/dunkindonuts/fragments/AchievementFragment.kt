/*
 * Shows the achievements screen: a challenges child fragment and a badges child fragment, filled
 * from the shared AchievementDataStore or from a fresh fetch through the view model, with
 * deep-link arguments acted on once data is ready. onCreate reads the arguments and registers on
 * the bus, and onViewCreated calls initUI, which picks cached data, a fetch, or a failure state.
 * After data is ready, both child fragments are created or updated, analytics are sent, and
 * deepLinkAction opens the program modal, a badge dialog or challenge details. Failures clear the
 * store and put both children in failure mode. The bus stays registered from onCreate until
 * onDestroy.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.dialogs.BadgeDetailsDialog
import com.ixverix.android.dunkindonuts.dialogs.BadgeInformationDialog
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import core.AchievementAccess
import o.FragmentAchievementBinding as AchievementBinding
import core.AchievementDataStore
import core.AchievementViewModel
import common.AnalyticsTracker
import common.ApiException
import app.DebugLog
import common.EventSubscriber
import common.FeatureConfig
import core.OptInPushNotificationEvent
import o.OrderAlertListener
import core.OrderEntryPointConstants
import common.OrderFlowHelper
import common.OrderFlowParams
import common.OrderNavigator
import o.OrderManager
import common.OrderUtils
import common.ResultState
import common.ScheduledOrderState
import common.SessionExpiredEvent
import common.SessionExpiredException

class AchievementFragment : DunkinFragment() {

    fun onNewIntent(intent: Intent) {
    }

    /**
     * Argument keys read once in onCreate.
     */
    companion object {
        const val CHALLENGE_ID_KEY = "ChallengeId"
        const val BADGE_ID_KEY = "BadgeId"
        const val ACHIEVEMENT_PROGRAM_KEY = "AchievementProgram"
    }

    private val viewModel: AchievementViewModel by viewModels()

    /**
     * badgeId and challengeId are one-shot deep-link targets, set to null once handled so a later
     * deepLinkAction does not repeat them.
     */
    private var badgeId: String? = null
    private var challengeId: String? = null
    private var achievementProgram: Boolean = false
    /**
     * Held so onDetailsOrderClick can dismiss the dialog after starting an order.
     */
    private var badgeDetailsDialog: BadgeDetailsDialog? = null

    /**
     * Main-looper handler used for the delayed modals and for the delayed hiding of the loading
     * view.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so delayed work
     * that runs after the view is gone does nothing.
     */
    private var binding: AchievementBinding? = null

    /**
     * Host context kept from onAttach; this class never clears it.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance()
            .getDunkinInjector().inject(this)
        bus.register(this)

        // Missing arguments give false here and null for the two ids.
        achievementProgram = arguments?.getBoolean(ACHIEVEMENT_PROGRAM_KEY, false) ?: false
        challengeId = arguments?.getString(CHALLENGE_ID_KEY)
        badgeId = arguments?.getString(BADGE_ID_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AchievementBinding.inflate(inflater)
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Three paths: if the feature is unavailable, the store is cleared and both children show
     * failure with no deep links; if a refresh is due and access is allowed, data is fetched and
     * deep links run after success; otherwise cached data is used. For example, cached challenges
     * that are null or empty put the challenges child in its failure state.
     */
    private fun initUI() {
        if (FeatureConfig.current().isAchievementsUnavailable()) {
            AchievementDataStore.updateAchievements(null)
            initChallengesFragment(true)
            initBadgesFragment(true)
        } else if (AchievementDataStore.isRefreshRequired() && AchievementAccess.isAllowed()) {
            retrieveAchievement()
        } else {
            val activityResults = AchievementDataStore.achievements()
            initChallengesFragment(activityResults?.challenges().isNullOrEmpty())
            initBadgesFragment()
            deepLinkAction()
        }
    }

    /**
     * getContentIfNotHandled yields null for an event already consumed, which the null branch
     * ignores. Observers are removed on Success and Error, so later emissions are not handled
     * twice. The observer uses the fragment's lifecycle, not the view's.
     */
    private fun retrieveAchievement() {
        val achievementLiveData = viewModel.fetchAchievements()
        achievementLiveData.observe(this@AchievementFragment) {
            when (val achievementResult = it.getContentIfNotHandled()) {
                is ResultState.Loading -> {
                    showAchievementProgressDialog()
                }
                is ResultState.Success -> {
                    achievementLiveData.removeObservers(this@AchievementFragment)
                    val dataList = AchievementDataStore.achievements()
                    initChallengesFragment(dataList?.challenges().isNullOrEmpty())
                    initBadgesFragment()
                    deepLinkAction()
                    // Runs after deep-link handling; the loading view is swapped back only after a
                    // 500 ms delay.
                    hideAchievementProgressDialog()
                }
                is ResultState.Error -> {
                    achievementLiveData.removeObservers(this@AchievementFragment)
                    hideAchievementProgressDialog()
                    displayError(achievementResult.error())
                }
                null -> {}
            }
        }
    }

    /**
     * Reuses the child already in the container when it is added, and otherwise replaces it with a
     * new instance. commitAllowingStateLoss lets this run even after state is saved. With
     * isChallenges false, the analytics loop is skipped.
     */
    private fun initChallengesFragment(
        isChallengesApiFailure: Boolean = false,
        isChallenges: Boolean = true,
    ) {
        val fragment = childFragmentManager.findFragmentById(R.id.challenges_fragment_container)
        if (fragment != null && fragment.isAdded && fragment is ChallengesFragment) {
            fragment.updateUI(isChallengesApiFailure)
        } else {
            val challengesFragment = ChallengesFragment.newInstance(
                isChallengesApiFailure
            )
            childFragmentManager.beginTransaction().replace(
                R.id.challenges_fragment_container, challengesFragment,
                ChallengesFragment.TAG
            ).commitAllowingStateLoss()
        }

        if (isChallenges) {
            // When a failure path has already cleared the store, this loop sends nothing.
            AchievementDataStore.achievements()?.let { achievements ->
                achievements.challenges()?.forEach {
                    // Progress challenges report a percentage, step challenges are converted from completed steps.
                    val percentCompleted = if (it.type
                            ?.contains(OrderUtils.ChallengeType.PROGRESS.typeName(), ignoreCase = true) == true
                    ) {
                        it.progress ?: 0
                    } else {
                        if (it.type
                                ?.contains(OrderUtils.ChallengeType.STEP.typeName(), ignoreCase = true) == true
                        ) {
                            // Integer percentage, for example 3 of 4 steps gives 300 / 4 = 75, and
                            // 1 of 3 gives 33. Missing totalSteps divides by 1, so 3 steps gives
                            // 300. Missing completedSteps, or a type that matches neither kind,
                            // gives 0.
                            it.completedSteps?.let { steps ->
                                (steps * 100) / ((it.totalSteps
                                    ?: 1))
                            } ?: 0
                        } else {
                            0
                        }
                    }
                    val totalLevelListWithUnlockedProgress =
                        it.levels?.filter { dataList -> dataList.getProgress() == 100 }
                    AnalyticsTracker.getInstance(context).trackChallengeProgress(
                        it.name,
                        percentCompleted.toString(),
                        (it.levels?.size ?: 0).toString(),
                        (totalLevelListWithUnlockedProgress?.size ?: 0).toString()
                    )
                }
            }
        }
    }

    /**
     * Uses the same reuse-or-replace pattern as initChallengesFragment. Badge analytics always run
     * here, but send nothing when the store holds no achievements.
     */
    private fun initBadgesFragment(isBadgesApiFailure: Boolean = false) {
        val fragment = childFragmentManager.findFragmentById(R.id.badges_fragment_container)
        if (fragment != null && fragment.isAdded && fragment is BadgesFragment) {
            fragment.updateUI(isBadgesApiFailure)
        } else {
            val badgesFragment = BadgesFragment.newInstance(
                isBadgesApiFailure
            )
            childFragmentManager.beginTransaction().replace(
                R.id.badges_fragment_container, badgesFragment,
                BadgesFragment.TAG
            ).commitAllowingStateLoss()
        }
        AchievementDataStore.achievements()?.let { achievements ->
            achievements.badgeCategories()?.forEach { achievementsWithUnlockedBadges ->
                achievementsWithUnlockedBadges.badges?.forEach { badge ->
                    AnalyticsTracker.getInstance(context)
                        .trackBadgeStatus(
                            badge.name,
                            achievementsWithUnlockedBadges.section,
                            if (badge.earnedDate != null) context?.getString(R.string.earned) else context?.getString(
                                R.string.unearned
                            ),
                            badge.earnedDate,
                            badge.endDate
                        )
                }
            }
        }
    }

    /**
     * The program modal and the badge dialog are posted 1500 ms later, while challenge navigation
     * runs at once. Because of that, challengeId is usually already cleared when a badge dialog
     * order click reaches onDetailsOrderClick.
     */
    private fun deepLinkAction() {
        showAchievementProgramModal()
        showBadgeModal()
        navigateChallengeDetails()
    }

    private fun showAchievementProgramModal() {
        // The flag is cleared before posting, so a second deepLinkAction does not queue another
        // dialog.
        if (achievementProgram) {
            achievementProgram = false
            handler.postDelayed({
                // The fragment may be detached during the delay, so the dialog is shown only if it
                // is still added.
                if (isAdded) {
                    val dialog = BadgeInformationDialog()
                    dialog.show(childFragmentManager, BadgesFragment.TAG)
                }
            }, 1500)
        }
    }

    private fun showBadgeModal() {
        if (badgeId != null) {
            handler.postDelayed({
                // badgeId is read again inside the runnable. A second queued post sees null and
                // does nothing.
                val id = badgeId
                if (isAdded && id != null) {
                    val achievementList = AchievementDataStore.achievements()
                    // Searches all badges across every category. If none matches, no dialog opens,
                    // but the id is still cleared.
                    val badge = viewModel.findBadge(viewModel.allBadges(achievementList?.badgeCategories()), id)
                    badge?.let { badgeItem ->
                        val badgeStatus =
                            if (badgeItem.earnedDate != null) context?.getString(R.string.earned_badge_detail) else context?.getString(
                                R.string.unearned_badge_detail
                            )
                        AnalyticsTracker.getInstance(
                            context
                        ).trackBadgeDetail(
                            context?.getString(R.string.badges),
                            badgeStatus, badgeItem.name
                        )
                        // The first lambda starts the order flow. It assumes the host is a
                        // DunkinActivity. The listener sends the "else" case and the negative
                        // answers to the existing-order alerts through onDetailsOrderClick. The
                        // second lambda does nothing.
                        badgeDetailsDialog = BadgeDetailsDialog.newInstance(badgeItem, false, {
                            OrderNavigator.showOrderFlow(
                                AnalyticsTracker.Source.HOME, (context as DunkinActivity),
                                OrderFlowParams(
                                    (context as DunkinActivity), null, bus
                                ), object : OrderAlertListener {
                                    override fun onElse() {
                                        onDetailsOrderClick()
                                    }

                                    override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                                        onDetailsOrderClick()
                                        // Clears the held scheduled order only after the order
                                        // click has been handled.
                                        ScheduledOrderState.instance.clear()
                                    }

                                    override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                                        onDetailsOrderClick()
                                    }

                                    override fun onAddItemToExistingOrderAlertPositiveBtnClick() {
                                        // No Implementation
                                    }

                                    override fun onScheduleOrderAlertNegativeBtnClick() {
                                        // No Implementation
                                    }

                                })
                            }, {})

                        badgeDetailsDialog?.show(childFragmentManager, BadgeDetailsDialog.dialogTag())
                    }
                    // Cleared only once the fragment is added. A run while detached leaves the id
                    // set so a later deepLinkAction can retry.
                    badgeId = null
                }
            }, 1500)
        }
    }

    internal fun onDetailsOrderClick() {
        // A held challenge id marks the order as coming from challenge details and adds a
        // challenge-specific analytics event before the general one.
        if (challengeId != null) {
            OrderManager.getInstance()
                .setOrderEntryPoint(OrderEntryPointConstants.EntryPoint.ChallengeDetails.entryPointName())
            AnalyticsTracker.getInstance(context).trackChallengeOrderClick()
        }
        AnalyticsTracker.getInstance(context).trackOrderClick()
        val name = screenName
        // Without a held challenge id, this entry point is the one in effect when onOrderClick
        // runs.
        if (challengeId == null) {
            OrderManager.getInstance().setOrderEntryPoint(
                OrderEntryPointConstants.EntryPoint.OffersAndRewardsOfferDetailPage
                    .entryPointName()
            )
        }
        (context as DunkinActivity).onOrderClick(name)
        // Closes the badge dialog, if one was opened, once the activity has taken the order click.
        badgeDetailsDialog?.dismissAllowingStateLoss()
    }

    /**
     * Runs only with a context and while added. Otherwise challengeId stays set for a later
     * attempt.
     */
    private fun navigateChallengeDetails() {
        if (challengeId != null && context != null && isAdded) {
            val id = challengeId
            val dataList = AchievementDataStore.achievements()
            // The id is cleared whether or not a matching challenge is found.
            viewModel.findChallenge(id, dataList?.challenges())?.let { challenge ->
                val intent = Intent(context, OfferAchievementDetailsActivity::class.java)
                intent.putExtra("challenge_key", challenge)
                startActivity(intent)
            }
            challengeId = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Pairs with the register in onCreate, so bus events such as onOptInEvent can arrive even
     * while no view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    /**
     * The "progress dialog" is a view swap: the scroll content is hidden and the loading frame is
     * shown.
     */
    private fun showAchievementProgressDialog() {
        binding?.scrollContainer?.visibility = View.GONE
        binding?.frameLayout?.visibility = View.VISIBLE
    }

    private fun hideAchievementProgressDialog() {
        // The 500 ms delay keeps the loading frame up briefly after data arrives.
        handler.postDelayed({
            binding?.scrollContainer?.visibility = View.VISIBLE
            binding?.frameLayout?.visibility = View.GONE
        }, 500)
    }

    /**
     * A session expiry only posts SessionExpiredEvent and leaves the children as they are. An
     * ApiException shows a banner with its first channel's message, or a generic banner coded
     * ACHIEVEMENT_API_ERROR when there is no message, and then resets. Any other throwable, or
     * null, resets without a banner.
     */
    private fun displayError(throwable: Throwable?) {
        if (throwable != null) {
            when (throwable) {
                is SessionExpiredException -> {
                    if (DebugLog.isEnabled()) {
                        LogInstrumentation.e("ManagePaymentsCreditCard", "====================displayError===================")
                    }
                    bus.post(SessionExpiredEvent())
                }
                is ApiException -> {
                    val error = throwable.getFirstChannel()
                    if (error != null && !error.errorMessage().isNullOrEmpty()) {
                        showErrorBannerForAPI(
                            error.errorMessage(),
                            error.errorCode(),
                            context?.getString(R.string.offers_and_rewards)
                        )
                    } else {
                        showErrorBannerForGeneric(
                            context?.getString(R.string.errorGeneric), "ACHIEVEMENT_API_ERROR",
                            context?.getString(R.string.offers_and_rewards)
                        )
                    }
                    // Reset: the store is emptied, so the failure-mode children and the badge
                    // analytics see no data.
                    AchievementDataStore.updateAchievements(null)
                    initChallengesFragment(true)
                    initBadgesFragment(true)
                }
                else -> {
                    AchievementDataStore.updateAchievements(null)
                    initChallengesFragment(true)
                    initBadgesFragment(true)
                }
            }
        } else {
            AchievementDataStore.updateAchievements(null)
            initChallengesFragment(true)
            initBadgesFragment(true)
        }
    }

    /**
     * Called through the bus while registered. It updates or recreates the challenges child in its
     * non-failure state and skips the challenge analytics.
     */
    @EventSubscriber
    fun onOptInEvent(optInPushNotificationEvent: OptInPushNotificationEvent?) {
        initChallengesFragment(false, false)
    }
}

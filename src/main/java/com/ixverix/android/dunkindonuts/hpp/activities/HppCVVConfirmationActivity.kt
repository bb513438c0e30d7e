/*
 * Hosts the CVV confirmation fragment in an activity with a visible top bar, a close icon and no
 * bottom bar. onCreate sets the header title from the intent, then builds the fragment arguments
 * from card extras in the intent, marks the page as the vaulted type, and swaps the fragment into
 * its container. Close, top-left and back all finish the activity. Bus events for data loading,
 * maintenance and status popups are passed to the base activity's dialog helpers.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCVVConfirmationFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import app.HppCvvConfirmationActivityLayoutBinding as ActivityHppCvvConfirmationBinding
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.FiservExtra
import common.ForcedUpgradeEvent
import common.HppPageType
import common.MaintenanceModeEvent
import common.TopBarTab
import common.NewVersionAvailableEvent
import o.BusSubscribe

/**
 * Activity holding the
 * [HppCVVConfirmationFragment].
 */
class HppCVVConfirmationActivity : DunkinActivity() {

    /**
     * The bottom bar is hidden (isBotBarVisible is false), so its texts are null and its images
     * are 0.
     */
    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun getBottomBarRightImage() = 0

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarLeftImage() = 0

    /**
     * The top bar has no tabs and no text from these getters; the visible title is set on the
     * header in onCreate.
     */
    override fun getTopBarTabs(): List<TopBarTab>? {
        return null
    }

    override fun getTopBarText(): String? {
        return null
    }

    override fun getTopBarRightImage() = ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarBackground() = R.drawable.header_background

    override fun getTopBarExpandedBackground() = 0

    override fun isTopBarVisible() = true

    override fun isBotBarVisible() = false

    override fun canShowBottomCheckout() = false

    override fun isScrollable() = false

    override fun inflate(container: ViewGroup) {
        // With attachToRoot true the layout is added to container, which supplies the
        // hpp_cvv_fragment_container that setupCvvFragment fills.
        ActivityHppCvvConfirmationBinding.inflate(layoutInflater, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val header = header
        // The title comes from EXTRA_PAGE_TITLE and is null when the caller did not put that
        // extra; header itself may be null.
        header?.setText(intent.getStringExtra(EXTRA_PAGE_TITLE))

        setupCvvFragment()
    }

    private fun setupCvvFragment() {
        val fiservExtra = FiservExtra()
        val bundle = Bundle()
        // Card fields are copied only when the new FiservExtra already holds a cardInfo. Any
        // missing intent extra leaves its field null.
        if (fiservExtra.cardInfo != null) {
            fiservExtra.cardInfo?.cardType = intent.getStringExtra(EXTRA_CARD_TYPE)
            fiservExtra.cardInfo?.cardNumber = intent.getStringExtra(EXTRA_CARD_NUMBER)
            fiservExtra.cardInfo?.fdAccountId = intent.getStringExtra(EXTRA_FD_CARD_ID)
        }
        // page_type is always the vaulted type on this screen, and the FiservExtra is passed as a
        // Serializable under extra_fiserv_extra_object.
        bundle.putString("page_type", HppPageType.Vaulted.type)
        bundle.putSerializable("extra_fiserv_extra_object", fiservExtra)
        val fragment = HppCVVConfirmationFragment()
        fragment.arguments = intent?.extras
        fragment.arguments = bundle
        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit run even after state has been saved, at the cost of losing it on restore.
        supportFragmentManager.beginTransaction().replace(R.id.hpp_cvv_fragment_container, fragment, TAG).commitAllowingStateLoss()
    }

    /**
     * Close, top-left and back all end up here and only finish the activity.
     */
    private fun cancelAll() {
        finish()
    }

    override fun onTopBarRightClick() {
        cancelAll()
    }

    override fun onTopBarLeftClick() {
        cancelAll()
    }

    override fun onBackPressed() {
        cancelAll()
    }

    /**
     * No bottom bar is shown, so its click callbacks do nothing.
     */
    override fun onBottomBarLeftClicked() {
    }

    override fun onBottomBarRightClicked() {
    }

    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        // no-op
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    companion object {

        private val TAG = HppCVVConfirmationActivity::class.java.simpleName

        /**
         * Intent extra keys that a caller must set to fill the header title and the card fields
         * read in setupCvvFragment.
         */
        val EXTRA_CARD_TYPE = "extraCardType"
        val EXTRA_CARD_NUMBER = "extraCardNumber"
        val EXTRA_FD_CARD_ID = "extraFDCardID"
        val EXTRA_PAGE_TITLE = "extraPageTitle"
    }
}

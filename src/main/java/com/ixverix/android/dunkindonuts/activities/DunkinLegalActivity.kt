/*
 * Shows the legal screen, a list of legal links under a top bar with a close icon and no bottom
 * bar. The list items come from the legalLinks string array, and a tapped row's position picks the
 * action. Positions 0 and 1 open InfoActivity with a "type" extra. Positions 2 and 3 open URLs
 * read from DunkinSettingsManager's app settings, and position 4 hands off to ketch. Bus events
 * either show status dialogs and banners or do nothing.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R

import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DunkinLegalActivityBinding
import common.ForcedUpgradeEvent
import o.LegalLinksAdapter
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import o.ContextMenuColumn
import o.BusSubscribe

class DunkinLegalActivity : DunkinActivity() {
    /**
     * Set only by inflate. If it is still null when initUI runs, the list gets no adapter and no
     * click listener.
     */
    private var binding: DunkinLegalActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNetworkState(null, topBarText)
        initUI()
        // initKetch(false) runs here so that ketch is set up before onShowConsent uses it.
        initKetch(false)
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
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

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getTopBarTabs(): List<common.TopBarTab>? {
        return null
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    private fun initUI() {
        disableLeftImageContentDescription()
        // Each safe call can end the chain with null, which leaves the do-not-solicit flag off.
        var enableDoNotSolicitLink = DunkinSettingsManager.getInstance().appSettings?.resources?.findValue(
                "EnableDoNotSolicitLink")
        var solicitLinkCode = 0
        // The "do not solicit" entry is shown only for a positive, non-"null" setting value
        if (enableDoNotSolicitLink != null && !enableDoNotSolicitLink.trim().equals("null", ignoreCase = true) && enableDoNotSolicitLink.toInt() > 0) {
            // Examples: "3" gives 1 and " null " gives 0. A value that is not an integer makes
            // toInt throw.
            solicitLinkCode = 1
        }
        val array = resources.getStringArray(R.array.legalLinks)
        // The array is copied into an ArrayList so the adapter gets a list object rather than the
        // raw array.
        val linksList = ArrayList(listOf(*array))
        binding?.let {
            // The third argument is true only when the settings value was positive. It tells the
            // adapter whether to include the do-not-solicit entry.
            it.legalLinksList?.adapter = LegalLinksAdapter(this, linksList, solicitLinkCode != 0)
        }

        binding?.let {
            // The position goes straight to navigateToLegalPolicy, so row order in the adapter
            // must match the cases there.
            it.legalLinksList?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                navigateToLegalPolicy(position)
            }
        }
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    private fun navigateToLegalPolicy(position: Int) {
        // Any position outside 0 to 4 does nothing.
        when (position) {
            0 -> {
                onTermsClick()
            }
            1 -> {
                onPrivacyClick()
            }
            2 -> {
                onCAPrivacyClick()
            }
            3 -> {
                onDoNotSellClick()
            }
            4 -> {
                onShowConsent()
            }
        }
    }

    override fun getTopBarText(): String {
        val legal = getString(R.string.legal_caps)
        return legal
    }

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)
    }

    override fun onTopBarRightClick() {
        finish()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    /**
     * Data load start and finish need no reaction on this screen.
     */
    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {}

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {}

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    override fun inflate(parent: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dunkin_legal_activity,
                parent,
                true)
    }

    private fun onTermsClick() {
        val bundle = bundleOf()
        // "type" 0 picks the terms content in InfoActivity, matching row 0.
        bundle.putInt("type", 0)
        onMenuNavigate(InfoActivity::class.java, bundle, false)
    }

    private fun onPrivacyClick() {
        val bundle = bundleOf()
        // "type" 1 picks the privacy content, matching row 1.
        bundle.putInt("type", 1)
        onMenuNavigate(InfoActivity::class.java, bundle, false)
    }

    private fun onCAPrivacyClick() {
        DunkinSettingsManager.getInstance().appSettings?.links?.getItems()?.let { links ->
            for (link in links) {
                // The code match ignores case, and the loop stops at the first match. If no link
                // matches, nothing opens.
                if (link.code.equals("CaPrivacyLink", ignoreCase = true)) {
                    var cleanLink = link.link
                    cleanLink?.let {
                        if (!it.startsWith("http://") &&
                                !it.startsWith("https://")) {
                            cleanLink = "http://$it"
                        }
                    }

                    val uri = cleanLink?.let { Uri.parse(it) }
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    break
                }
            }
        }
    }

    private fun onDoNotSellClick() {
        var link = DunkinSettingsManager.getInstance().appSettings?.let {
            // Unlike the CA privacy link, this one is found with findByCode and opened without
            // adding a scheme.
            it.links?.findByCode("DoNotSolicitLink")
        }
        link?.let {
            // A matching entry whose link is null opens nothing.
            if (it.link != null) {
                startActivity(Intent(Intent.ACTION_VIEW, it.link?.let { Uri.parse(it) }))
            }
        }
    }

    private fun onShowConsent() {
        // The progress dialog starts before the ketch call, with an empty message.
        showFragmentProgressDialog("")
        // Passes ContextMenuColumn.asInterface.entries, CONSENTS and true. If ketch is null, only
        // the progress dialog appears.
        ketch?.INotificationSideChannel(
                ContextMenuColumn.asInterface.entries,
                ContextMenuColumn.asInterface.CONSENTS, true)
    }
}

/*
 * Runs a scan-and-pay screen with two tabs, one to pay with a gift card in the app and one to pay
 * another way. Each tab click swaps in a child fragment whose bundle is built from the current
 * card state: cardType, selectedCard, giftCardId and loyaltyId. initData fills that state from
 * arguments or new intent extras, and through a LiveData observer on the shared view model when
 * gift cards have never been fetched. initTabs then selects the first tab when cards exist and the
 * second otherwise. While started, the window runs at full brightness; onStop restores it, closes
 * any tip popup, restarts offer refresh and re-requests loyalty, reporting the result on the
 * message bus.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import util.AccessibilityHelper
import common.ConnectionException
import common.DisplayUtils
import common.ErrorLogger
import app.FragmentScanPayBinding
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardIdListener
import common.GiftCardManager
import common.GiftCardRefreshListener
import o.GiftCardViewModel
import common.GiftCardsLoadedEvent
import common.HeaderComponent
import common.Injected
import common.LoyaltyConnectionErrorEvent
import common.LoyaltyErrorEvent
import common.LoyaltyManager
import common.LoyaltyRetrievedEvent
import common.MessageBus
import common.OfferRefreshManager
import common.RequestCallback
import common.ResultState
import common.TabClickListener
import common.TabItem
import o.UserManager

class ScanPayFragment : DunkinFragment(), TabClickListener, GiftCardRefreshListener, GiftCardIdListener {

    /**
     * The injector fills this in onCreate. Every post uses ?., so nothing is posted while it is
     * null.
     */
    @Injected
    @JvmField
    var bus: MessageBus? = null

    private var binding: FragmentScanPayBinding? = null
    /**
     * Set by onGiftCardId or by the observer. When non-empty, initData uses it instead of the
     * "giftCardIdKey" argument.
     */
    private var giftCardId: String? = null
    /**
     * Read from the "type" argument. Only when it is 0 does the pay-with-app tab receive the
     * selected card's QR code and id.
     */
    private var cardType = 0
    private var loyaltyId: String? = null
    private var selectedCard: GiftCard? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Kept so the observer can detach itself after the first result that is not Loading.
     */
    private var liveData: LiveData<ResultState<Any>>? = null
    /**
     * Set in onAttach. The header title, tab labels and tip popups all read it, so none of them
     * may run before attach.
     */
    private lateinit var attachedContext: Context

    private val viewModel: GiftCardViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because register is called on the injected bus; if bus stays
        // null, the fragment receives no events.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScanPayBinding.inflate(inflater)
        val scanPayHeader = ScanPayHeader()
        this.screenName = scanPayHeader.title
        this.binding?.setHeader(scanPayHeader)
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(activity is HomeActivity) {
            showNetworkState((activity as HomeActivity).bottomBarView())
        }
        super.onViewCreated(view, savedInstanceState)
        // initData must set cardType and selectedCard before initTabs schedules the tab selection
        // that uses them. Offer refresh is cancelled here and restarted in onStop.
        initData(this.arguments)
        initTabs()
        initHeader()
        intiOfferRefreshCancel()
    }

    override fun onStart() {
        super.onStart()
        // Full screen brightness while this screen is shown
        val window = activity?.window
        val layoutParams = window?.attributes
        // A brightness of 1.0f is full brightness for this window only.
        layoutParams.let {
            it?.screenBrightness = 1.0f
        }
        window?.attributes = layoutParams
    }

    override fun onStop() {
        super.onStop()
        // Hand brightness back to the system setting
        val window = activity?.window
        val layoutParams = window?.attributes
        layoutParams.let {
            // -1.0f means no override, so the user's system brightness applies again.
            it?.screenBrightness = -1.0f
        }
        window?.attributes = layoutParams
        popupWindow?.let {
            it.dismiss()
            popupWindow = null
        }
        initOfferRefreshStart()
        // The response value is ignored; any completion posts LoyaltyRetrievedEvent. Errors are
        // split into connection failures and all other failures. Exceptions thrown while posting
        // are logged, not rethrown.
        LoyaltyManager.getInstance().retrieveLoyalty(object:RequestCallback {
            override fun complete(code:Int, response:Any?) {
                try {
                    bus?.post(LoyaltyRetrievedEvent())
                } catch (e:Exception) {
                    ErrorLogger.logException(e)
                }
            }

            override fun error(throwable:Throwable) {
                try {
                    if (throwable is ConnectionException) {
                        bus?.post(LoyaltyConnectionErrorEvent())
                    } else {
                        bus?.post(LoyaltyErrorEvent())
                    }
                } catch (e:Exception) {
                    ErrorLogger.logException(e)
                }
            }

        })
    }

    inner class ScanPayHeader : HeaderComponent() {
        override val title: String
            get() = attachedContext.getString(R.string.scanPayEarn)

        /**
         * FLAG_ACTIVITY_CLEAR_TOP lets an existing HomeActivity in the task be reused, with the
         * activities above it cleared.
         */
        override fun dismissComponent() {
            val intent = Intent(this@ScanPayFragment.activity, HomeActivity::class.java)
            intent.putExtra("HomeFragment", "homeTab")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    /**
     * Resetting cardType to 0 makes the next pay-with-app tab show this card's QR code and id.
     */
    override fun onGiftCardRefresh(giftCard: GiftCard?) {
        selectedCard = giftCard
        cardType = 0
        initTabs()
    }

    /**
     * The id is stored before initData runs, so initData prefers it over the argument's
     * "giftCardIdKey".
     */
    override fun onGiftCardId(giftCardId: String?) {
        this.giftCardId = giftCardId
        initData(this@ScanPayFragment.arguments)
        cardType = 0
        initTabs()
    }

    /**
     * Position 0 is pay with app and position 1 is pay another way; onTabClicked and setUpTab rely
     * on this order.
     */
    private fun getTopBarTabs(): List<TabItem> {
        val tabs: MutableList<TabItem> = ArrayList()
        val payWithApp = TabItem(this.attachedContext.getString(R.string.payWithApp), this)
        val payAnotherWay = TabItem(this.attachedContext.getString(R.string.payAnotherWay), this)
        tabs.add(payWithApp)
        tabs.add(payAnotherWay)
        return tabs
    }

    override fun onTabClicked(position: Int) {
        val fragment: Fragment
        // Clicks that arrive while the fragment is detached are ignored, since
        // childFragmentManager and getString need it attached.
        if(this@ScanPayFragment.isAdded) {
            val bundle = bundleOf()
            if(position == 0) {
                fragment = PayWithAppFragment.makeInstance(this)
                bundle.putInt("cardType", cardType)
                // With cardType 0 and a selected card, the bundle carries 0, the QR string and the
                // id. With any other cardType, or no card, it carries only cardType.
                if (cardType == 0) {
                    selectedCard?.let {
                        bundle.putString("qrCodeStr", it.getQrCode())
                        bundle.putString("giftCardIdKey", it.getId())
                    }
                }
                // The tip shows once, because displayPopupWindow sets this flag before showing the
                // popup.
                if(!DunkinSettingsManager.getInstance().isPayWithAppAlertValue) {
                    displayPopupWindow(binding?.tabs, 0)
                }
                binding?.let {
                    // Indices 0 and 1 are addressed, so descriptions are rewritten only when at
                    // least two tabs exist. Each description joins the tab title, the tab word and
                    // a selected or not-selected word.
                    if ((it.tabs?.getTabs()?.size ?: 0) > 1) {
                        binding?.tabs?.let {it[0].contentDescription = getString(R.string.payWithApp) + " " + getString(R.string.tab) + " " + getString(R.string.selected)}
                        binding?.tabs?.let {it[1].contentDescription = getString(R.string.payAnotherWay) + " " + getString(R.string.tab) + " " + getString(R.string.not_selected)}
                    }
                }
            } else {
                fragment = PayAnotherWayFragment.makeInstance(this)
                bundle.putString("loyaltyId", loyaltyId)
                if(!DunkinSettingsManager.getInstance().isPayAnotherWayAlertValue) {
                    displayPopupWindow(binding?.tabs, 1)
                }
                binding?.let {
                    if ((it.tabs?.getTabs()?.size ?: 0) > 1) {
                        binding?.tabs?.let {it[0].contentDescription = getString(R.string.payWithApp) + " " + getString(R.string.tab) + " " + getString(R.string.not_selected)}
                        binding?.tabs?.let {it[1].contentDescription = getString(R.string.payAnotherWay) + " " + getString(R.string.tab) + " " + getString(R.string.selected)}
                    }
                }
            }
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the swap run even after state is saved, but the change
            // may then be lost on restore.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss()
        }
    }

    private fun setTabSelected(pos: Int) {
        binding?.tabs?.selectTabAt(pos)
    }

    /**
     * pos 1 selects the pay-another-way tip; any other value selects the pay-with-app tip. The
     * matching setting is marked before the popup is shown.
     */
    private fun displayPopupWindow(anchorView: View?, pos: Int) {
        val layoutId: Int
        val titleId: Int
        val descriptionId: Int
        if(pos == 1) {
            DunkinSettingsManager.getInstance().setPayAnotherWayAlertValue()
            layoutId = R.layout.pay_another_tip_bubble
            titleId = R.string.payAnotherWay
            descriptionId = R.string.payAnotherWayTipDescription
        } else {
            DunkinSettingsManager.getInstance().setPayWithAppAlertValue()
            layoutId = R.layout.pay_app_tip_bubble
            titleId = R.string.payWithApp
            descriptionId = R.string.payWithAppTipDescription
        }
        val customView = this.getUpdatedTipView(layoutId, titleId, descriptionId)
        popupWindow = PopupWindow(attachedContext)
        popupWindow?.contentView = customView
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable and outside-touchable with a background drawable means a touch outside
        // closes the popup. onStop also closes it.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isTouchable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.showAsDropDown(anchorView, 0, DisplayUtils.dpToPx(this.attachedContext, 0))
        // The listener fires on the first touch event, usually the down event, and clears the
        // field so onStop skips it. Returning false leaves the touch unconsumed.
        customView.findViewById<View>(R.id.close).setOnTouchListener { _, _ ->
            popupWindow?.let {
                it.dismiss()
                popupWindow = null
            }

            false
        }
    }

    private fun getUpdatedTipView(layoutId: Int, titleId: Int, descriptionId: Int): View {
        // The view is inflated without a parent, so the layout root's own params are dropped and
        // the popup's width and height apply.
        val `view`:View = LayoutInflater.from(attachedContext).inflate(layoutId, null)
        val titleView = `view`.findViewById<TextView>(com.pelvinex.R.id.title)
        val descriptionView = `view`.findViewById<TextView>(R.id.description)
        titleView.setText(titleId)
        descriptionView.setText(descriptionId)
        return `view`
    }

    /**
     * loyaltyId is refreshed on every call; the card fields change only when args is non-null.
     */
    private fun initData(args:Bundle?) {
        loyaltyId = UserManager.getInstance().getLoyaltyId()
        args?.let {
            cardType = args.getInt("type")
            // If giftCardId is null or "", the argument's "giftCardIdKey" is used; if giftCardId
            // is "abc", "abc" is used.
            viewModel.setSelectedCardId(if (!TextUtils.isEmpty(giftCardId)) giftCardId else it.getString("giftCardIdKey"))
            selectedCard = viewModel.selectCard()
            // Gift cards were never fetched yet, so load them and wait for the result
            if(selectedCard == null && (GiftCardManager.getInstance().getGiftCardsRetrievedTimestamp() == 0L)) {
                liveData = viewModel.loadGiftCards()
                // Observing viewLifecycleOwner requires a view, so initData must run only while
                // the view exists, including when called from onNewIntent.
                liveData?.observe(viewLifecycleOwner, observer)
            }
            // Header focus is moved two seconds later, giving the screen time to settle before
            // accessibility focus lands.
            AccessibilityHelper.focusDelayed(binding?.checkableBinding?.headerText, 2000)
        }
    }

    private fun initTabs() {
        binding?.tabs?.setTabs(getTopBarTabs())
        val cards = GiftCardManager.getInstance().giftCards
        // For example, a null or empty card list selects tab 1, pay another way.
        if(!cards.isNullOrEmpty()) {
            setUpTab(0)
        } else {
            setUpTab(1)
        }
    }

    private fun setUpTab(pos:Int) {
        // The selection runs 500 ms later on the main thread, after the tabs set just before it.
        // Each call schedules its own selection.
        Handler(Looper.getMainLooper()).postDelayed({setTabSelected(pos)}, 500)
    }

    private fun initHeader() {
        // Only guests keep the guest layout visible. INVISIBLE still reserves its space in the
        // layout.
        if(!UserManager.getInstance().isGuest()) {
            binding?.checkableBinding?.guestLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Reloads state from the intent extras instead of the fragment arguments, so the host can
     * reuse this fragment for a new request.
     */
    fun onNewIntent(intent: Intent) {
        initData(intent.extras)
        initTabs()
        initHeader()
    }

    /**
     * Success detaches the observer, posts GiftCardsLoadedEvent, takes the card and id from the
     * view model, rebuilds tabs and header, then hides progress. Any other non-Loading state only
     * detaches the observer and hides progress.
     */
    private val observer = Observer<ResultState<Any>> {
        when (it) {
            is ResultState.Loading -> {
                showProgressDialog()
            }
            is ResultState.Success -> {
                liveData?.removeObservers(viewLifecycleOwner)
                bus?.post(GiftCardsLoadedEvent())
                selectedCard = viewModel.selectCard()
                giftCardId = viewModel.getSelectedCardId()
                initTabs()
                initHeader()
                hideProgressDialog()
            }
            else -> {
                liveData?.removeObservers(viewLifecycleOwner)
                hideProgressDialog()
            }
        }
    }

    private fun initOfferRefreshStart() {
        // force = true asks for a refresh on every stop.
        OfferRefreshManager.start(this.attachedContext, force = true)
    }

    private fun intiOfferRefreshCancel() {
        OfferRefreshManager.cancel()
    }

    companion object
}

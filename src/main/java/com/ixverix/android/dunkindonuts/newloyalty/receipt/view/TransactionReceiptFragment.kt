/*
 * Renders a finished or in-progress order receipt: line items and offers, money totals, loyalty
 * points, the store address, the pickup method, the payment method, and the distance to the store.
 * The host calls setup with an activity and a receipt before the view is created. onViewCreated
 * then reads those fields and fills every section in one pass, calling bindOrderInfo only for
 * final receipts. Store distance arrives later, from a location callback that updates the same
 * view binding. On final receipts the host activity is told to refresh its feedback area once
 * points binding ends.
 */
package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.activities.FaqActivity
import com.ixverix.android.dunkindonuts.dialogs.BoostedStatusInformationDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationServices
import java.util.Locale
import kotlin.math.abs

import util.AccessibilityHelper
import com.ixverix.android.sdk.store.StoreAddress as Address
import com.ixverix.android.sdk.store.StoreCoordinates as Coordinates
import util.LocationUtils as DistanceUtils
import common.GiftCardManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder as Receipt

/**
 * The receipt, mode flags and host activity all come from setup, so an instance built without
 * setup shows an empty layout.
 */
class TransactionReceiptFragment : DunkinFragment() {

    /**
     * Set only by setup. This is separate from the framework's activity property, and most string
     * lookups in this class go through it.
     */
    private var hostActivity: FragmentActivity? = null

    /**
     * Held from onCreateView onward, and every bind step writes to it through null-safe calls.
     */
    private var views: TransactionReceiptBinding? = null
    private var receipt: Receipt? = null
    private var isFinalReceipt = false
    private var hideHeader = false
    /**
     * Last known device location, kept so updateDistance can still compute a distance when a later
     * fix comes back null.
     */
    private var lastLocation: Location? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without the container, and its root becomes the fragment's view.
        views = TransactionReceiptBinding.inflate(inflater)
        return views?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a receipt from setup, nothing is bound and the layout keeps its defaults.
        val receipt = this.receipt ?: return

        if (hideHeader) {
            hideReceiptHeader()
        }

        if (isFinalReceipt) {
            views?.orderStatusGroup?.visibility = View.VISIBLE
            bindOrderInfo(receipt)
        } else {
            views?.orderStatusGroup?.visibility = View.GONE
        }

        val items = arrayListOf<ReceiptLine>()
        if (receipt.channel == "Mobile") {
            // The count is the sum of quantities, not the number of lines. For example, 2 coffees
            // and 1 donut gives 3. A null item list gives 0, which hides the count.
            val itemCount = receipt.items?.sumBy { it.quantity } ?: 0
            if (!isFinalReceipt) {
                receipt.posCheckNo?.let {
                    val orderNumFormat = hostActivity?.getString(R.string.orderNumCap) ?: ""
                    // Pads the check number to three characters and keeps the last three. "7"
                    // becomes "0007".substring(1) = "007", and "1234" becomes
                    // "0001234".substring(4) = "234".
                    views?.orderNumberText?.text = String.format(orderNumFormat, ("000" + it).substring(it.length))
                }
            }

            if (itemCount > 0) {
                views?.itemCountText?.text = itemCount.toString()
                if (itemCount > 1) {
                    // The spoken label picks the singular or plural word, while the visible text
                    // stays the bare number.
                    val itemsPluralText = "$itemCount ${hostActivity?.getString(R.string.ada_item_count_plural)}"
                    views?.itemCountText?.contentDescription = itemsPluralText
                } else {
                    val itemsAdaText = "$itemCount ${hostActivity?.getString(R.string.ada_item_count)}"
                    views?.itemCountText?.contentDescription = itemsAdaText
                }
            } else {
                views?.itemCountText?.visibility = View.GONE
            }

            // Mobile receipts list each ordered item first. Offer lines are appended after them
            // further down.
            receipt.items?.forEach { item ->
                val line = ReceiptLine()
                line.item = item
                items.add(line)
            }
        } else {
            views?.itemsHeader?.visibility = View.GONE
            views?.orderNumberText?.visibility = View.GONE

            views?.storeOnlyRow?.visibility = View.VISIBLE

            (views?.itemsRecycler?.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                views?.itemsRecycler?.layoutParams = this
            }
        }


        // In-store receipts that are not final skip the list entirely, so no offers are added and
        // no adapter is attached.
        if (receipt.channel == "InStore" && !isFinalReceipt) {
            views?.itemsRecycler?.visibility = View.GONE
        } else {
            if (receipt.channel == "InStore") {
                views?.pointsLabel?.text = hostActivity?.getString(R.string.in_store_note)
            } else {
                views?.pointsLabel?.text = hostActivity?.getString(R.string.points_earned)
            }
            receipt.offers?.forEach { offer ->
                val line = ReceiptLine()
                line.title = offer.title
                line.desc = offer.description
                items.add(line)
            }

            // The adapter is created once and reused, so a later bind only swaps the lines through
            // setItems.
            hostActivity?.let { act ->
                if (views?.itemsRecycler?.adapter == null) {
                    views?.itemsRecycler?.layoutManager = LinearLayoutManager(act)
                    views?.itemsRecycler?.adapter = ReceiptLineAdapter(act)
                }

                (views?.itemsRecycler?.adapter as ReceiptLineAdapter).apply { setItems(items) }
            }
        }

        val discount = receipt.totalDiscounts
        // A discount shows only when it is positive, and abs keeps the formatted value unsigned.
        // Otherwise the discount views keep their layout visibility.
        if (receipt.totalDiscounts > 0) {
            views?.discountText?.text = String.format(hostActivity?.getString(R.string.discountDisplay)
                    ?: "", abs(discount))
            views?.discountLabel?.visibility = View.VISIBLE
            views?.discountText?.visibility = View.VISIBLE
            val discountLabelText = views?.discountLabel?.text
            val discountTextText = views?.discountText?.text
            val discountDescription = "$discountLabelText $discountTextText"
            // Each amount row puts label and value together into the label's content description,
            // so a screen reader reads them as one phrase, for example "Tax $0.45".
            views?.discountLabel?.contentDescription = discountDescription
        }

        val tax = receipt.tax
        // Tax is always shown, even when it is zero.
        views?.taxText?.text = String.format(hostActivity?.getString(R.string.priceDisplay) ?: "", tax)
        views?.taxLabel?.visibility = View.VISIBLE
        views?.taxText?.visibility = View.VISIBLE
        val taxLabelText = views?.taxLabel?.text
        val taxTextText = views?.taxText?.text
        val taxDescription = "$taxLabelText $taxTextText"
        views?.taxLabel?.contentDescription = taxDescription

        val deposit = receipt.bottleDeposit
        if (deposit > 0) {
            views?.bottleDepositText?.text = String.format(hostActivity?.getString(R.string.priceDisplay)
                    ?: "", deposit)
            views?.bottleDepositLabel?.visibility = View.VISIBLE
            views?.bottleDepositText?.visibility = View.VISIBLE
            val bottleDepLabelText = views?.bottleDepositLabel?.text
            val bottleDepTextText = views?.bottleDepositText?.text
            val bottleDepDescription = "$bottleDepLabelText $bottleDepTextText"
            views?.bottleDepositLabel?.contentDescription = bottleDepDescription
        } else {
            views?.bottleDepositLabel?.visibility = View.GONE
            views?.bottleDepositText?.visibility = View.GONE
        }

        // A null tip leaves the tip views untouched. A tip is hidden when it is negative or when a
        // bottle deposit is shown, so both rows never appear together.
        receipt.tip?.let { tip ->
            if (receipt.bottleDeposit > 0.0 || tip < 0) {
                views?.tipLabel?.visibility = View.GONE
                views?.tipText?.visibility = View.GONE
            } else {
                views?.tipLabel?.visibility = View.VISIBLE
                views?.tipText?.visibility = View.VISIBLE
                views?.tipText?.text = String.format(hostActivity?.getString(R.string.priceDisplay) ?: "", tip)
                val tipLabelText = views?.tipLabel?.text
                val tipTextText = views?.tipText?.text
                val tipDescription = "$tipLabelText $tipTextText"
                views?.tipLabel?.contentDescription = tipDescription
            }
        }

        // Party popper emoji
        val party = 0x1F389
        views?.checkmarkText?.text = codePointToString(party)

        views?.subtotalText?.text = String.format(hostActivity?.getString(R.string.priceDisplay) ?: "", receipt.subtotal)
        val subtotalLabelText = views?.subtotalLabel?.text
        val subtotalTextText = views?.subtotalText?.text
        val subtotalDescription = "$subtotalLabelText $subtotalTextText"
        views?.subtotalLabel?.contentDescription = subtotalDescription

        views?.totalText?.text = String.format(hostActivity?.getString(R.string.priceDisplay) ?: "", receipt.total)
        val totalLabelText = views?.totalLabel?.text
        val totalTextText = views?.totalText?.text
        val totalDescription = "$totalLabelText $totalTextText"
        views?.totalLabel?.contentDescription = totalDescription

        val points = receipt.points
        // Missing point values default to -1 so they can be told apart from a real zero. With no
        // points object at all, earned is -1 and total is 0.
        val base = points?.base ?: -1
        val boosted = points?.boosted ?: -1
        val bonus = points?.bonus ?: -1
        val earned = points?.earned ?: -1

        // Each part may be -1, so missing parts count as zero in the total. For example, base 10
        // with boosted and bonus missing gives 10.
        val total = maxOf(base, 0) + maxOf(boosted, 0) + maxOf(bonus, 0)

        // With no loyalty data, the banner keeps its layout visibility.
        val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData

        if (loyaltyData != null) {

            // The tier match ignores case. boostNotified must be exactly false, so a null value
            // hides the banner for boosted users.
            val isBoosted = loyaltyData.tier?.equals("DLTBOOSTED", true) ?: false
            if (isBoosted) {
                if (!isFinalReceipt && loyaltyData.isBoostEnabled && loyaltyData.boostNotified == false) {
                    showLoyaltyBanner()
                } else {
                    views?.loyaltyBanner?.root?.visibility = View.GONE
                }
            } else {
                // Non-boosted users always reach showLoyaltyBanner, which still shows nothing
                // unless boost is enabled globally.
                showLoyaltyBanner()
            }
        }

        // The points row is hidden only when earned is missing and the summed total is not
        // positive. Before returning here, the host's feedback state is still refreshed.
        if (earned == -1 && total <= 0) {
            views?.noPointsRow?.visibility = View.VISIBLE
            views?.pointsRow?.visibility = View.GONE
            refreshHostFeedback()
            return
        } else {
            // A missing base, stored as -1, leaves the base text at its layout default instead of
            // showing -1.
            if (base >= 0) {
                views?.basePointsText?.text = base.toString()
            }
            val basePointsLabelText = views?.basePointsLabel?.text
            val basePointsTextText = views?.basePointsText?.text
            val basePointsDescription = "$basePointsLabelText $basePointsTextText"
            views?.basePointsLabel?.contentDescription = basePointsDescription

            // Worked case: earned 0 with base 4, boosted 2 and bonus missing shows a total of 6
            // and hides the bonus row.
            views?.totalPointsText?.text = total.toString()
            val totalPointsLabelText = views?.totalPointsLabel?.text
            val totalPointsTextText = views?.totalPointsText?.text
            val totalPointsDescription = "$totalPointsLabelText $totalPointsTextText"
            views?.totalPointsLabel?.contentDescription = totalPointsDescription

            if (bonus > 0 && boosted > 0) {
                views?.bonusMessageText?.text = hostActivity?.getString(R.string.bonus_points_available)
                views?.bonusMessageText?.visibility = View.VISIBLE
            } else if (total == 0) {
                val message = hostActivity?.getString(R.string.bonus_points_missing)
                val span = SpannableString(message)
                // The link covers the fixed character range 21 up to 39 of the message. The string
                // must be at least 39 characters long, or setSpan throws.
                span.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(p: View) {
                                openFaqFromFragment(this@TransactionReceiptFragment)
                            }

                            // Keeps the span's link color but drops the underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        21, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                views?.bonusMessageText?.text = span
                views?.bonusMessageText?.contentDescription = hostActivity?.getString(R.string.bonus_points_missing)
                // LinkMovementMethod is what lets taps reach the ClickableSpan. Without it, the
                // span would draw but never fire.
                views?.bonusMessageText?.movementMethod = LinkMovementMethod.getInstance()
                // The whole view opens the FAQ only when accessibility is on, so screen reader
                // users, who activate the view rather than the span, can still reach it.
                views?.bonusMessageText?.setOnClickListener { openFaqIfAccessible(it) }
                activity?.let { act ->
                    views?.bonusMessageText?.highlightColor = act.applicationContext.getColor(R.color.light_gray_4)
                }

                views?.bonusMessageText?.visibility = View.VISIBLE
            }

            if (boosted > 0) {
                views?.boostedCountText?.text = boosted.toString()
                val boostedCountLabelText = views?.boostedCountLabel?.text
                val boostedCountTextText = views?.boostedCountText?.text
                val boostedCountDescription = "$boostedCountLabelText $boostedCountTextText"
                views?.boostedCountLabel?.contentDescription = boostedCountDescription
            } else {
                views?.boostedCountLabel?.visibility = View.GONE
                views?.boostedCountText?.visibility = View.GONE
            }

            if (bonus > 0) {
                views?.bonusCountText?.text = bonus.toString()
                val bonusCountLabelText = views?.bonusCountLabel?.text
                val bonusCountTextText = views?.bonusCountText?.text
                val bonusCountDescription = "$bonusCountLabelText $bonusCountTextText"
                views?.bonusCountLabel?.contentDescription = bonusCountDescription
            } else {
                views?.bonusCountLabel?.visibility = View.GONE
                views?.bonusCountText?.visibility = View.GONE
            }
        }

        // Both exits of onViewCreated run this refresh, the early return through its own call
        // above and the normal path here.
        refreshHostFeedback()
    }

    /**
     * Does nothing unless isFinalReceipt is set. The two receipt activity types expose differently
     * named refresh methods, so each is matched by type, and any other host is ignored.
     */
    private fun refreshHostFeedback() {
        if (isFinalReceipt) {
            // On a final receipt the host is one of the two receipt screens, which then shows its
            // feedback blocks.
            activity?.let {
                if (it is TransactionReceiptActivity) it.refreshFeedbackState()
                else (it as? com.ixverix.android.dunkindonuts.transationhistory.receipt.view.TransactionReceiptActivity)?.updateFeedbackVisibility()
            }
        }
    }

    private fun hideReceiptHeader() {
        // INVISIBLE keeps the header's space in the layout, so the rows below do not move up.
        views?.headerView?.visibility = View.INVISIBLE
    }

    private fun showLoyaltyBanner() {
        // The global boost switch gates the whole banner. When it is off, the banner keeps its
        // layout visibility.
        val useBoost = BoostSettings.isBoostEnabled()
        if (useBoost) {
            views?.loyaltyBanner?.root?.visibility = View.VISIBLE

            val pointsMultiplierSmall = hostActivity?.getString(R.string.get_free_food_and_drinks_faster_info)
            val spannable = SpannableStringBuilder(pointsMultiplierSmall)
            // The info icon replaces the last character of the string, over the range length - 1
            // to length. hostActivity must be set, or the non-null assertion throws.
            spannable.setSpan(
                    ImageSpan(hostActivity!!, R.drawable.ic_information_small),
                    (pointsMultiplierSmall?.length ?: 1) - 1,
                    pointsMultiplierSmall?.length
                            ?: 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // SPANNABLE is requested so later span changes on this text are possible.
            views?.loyaltyBanner?.loyaltyInfoText?.setText(spannable, TextView.BufferType.SPANNABLE)
            // Each styled phrase gets its own FontSpan instance, because setting one span object
            // on a Spannable again moves it instead of copying it.
            val freeSpan = FontSpan(hostActivity, "ProximaNovaBold.otf")
            applySpanToText(
                    views?.loyaltyBanner?.loyaltyInfoText,
                    spannable,
                    freeSpan,
                    hostActivity?.getString(R.string.free))

            val pointsSpan = FontSpan(hostActivity, "ProximaNovaBold.otf")
            applySpanToText(
                    views?.loyaltyBanner?.loyaltyInfoText,
                    spannable,
                    pointsSpan,
                    hostActivity?.getString(R.string.twelve_points_per_dollar))

            // The banner and its text both open the same boosted-status dialog.
            views?.loyaltyBanner?.root?.setOnClickListener { onLoyaltyBannerClicked(it) }
            views?.loyaltyBanner?.loyaltyInfoText?.setOnClickListener { onLoyaltyInfoClicked(it) }
        }

    }

    private fun openFaq() {
        val intent = Intent(hostActivity, FaqActivity::class.java)
        startActivity(intent)
    }

    private fun showBoostedInfoDialog() {
        val dialog = BoostedStatusInformationDialog()
        // The dialog is attached to this fragment's child manager, under the tag that
        // RewardProgressFragment also uses.
        dialog.show(childFragmentManager, RewardProgressFragment.dialogTag())
    }

    private fun bindOrderInfo(receipt: Receipt) {
        val orderDate = receipt.orderDate
        // The display date is formatted differently for in-store orders. The ISO form becomes the
        // content description, so a screen reader hears a full date.
        val displayDate = OrderDateFormatter.formatOrderDate(orderDate, receipt.channel == "InStore")
        val labelDate = OrderDateFormatter.formatIsoDate(orderDate)
        views?.orderDateText?.text = displayDate
        views?.orderDateText?.contentDescription = labelDate
        // Address and pickup are bound before payment. Both use only the receipt and the shared
        // binding, so their order does not change the result.
        bindAddress(receipt)
        bindPayment(receipt)
    }

    private fun TransactionReceiptFragment.bindAddress(receipt: Receipt) {
        receipt.address?.let { address ->
            val unitNumberText = ReceiptUtils.formatAddressUnit(address, StringBuilder())
            val streetAddressText = ReceiptUtils.formatStreetAddress(address, StringBuilder(), unitNumberText.isEmpty())
            if (streetAddressText.isNotEmpty()) {
                views?.streetRow?.visibility = View.VISIBLE
                views?.streetText?.text = streetAddressText
                if (unitNumberText.isNotEmpty()) {
                    views?.unitText?.visibility = View.VISIBLE
                    views?.unitText?.text = unitNumberText
                }
                // City and state appear only when a street line exists, since an empty street
                // hides the whole address row.
                val cityState = formatCityState(address)
                if (cityState.isNotEmpty()) {
                    views?.cityStateText?.visibility = View.VISIBLE
                    views?.cityStateText?.text = cityState
                }
            } else {
                views?.addressRow?.visibility = View.GONE
            }
        } ?: run { views?.addressRow?.visibility = View.GONE }

        // In-store receipts always show the in-store label and ignore any pickup method.
        if (receipt.channel == "InStore") {
            views?.pickupText?.setText(R.string.in_store)
        } else {
            receipt.pickupMethod?.let { method ->
                when {
                    method.equals("dine-in", true) -> views?.pickupText?.setText(R.string.walkInPickUp)
                    method.equals("drive-through", true) -> views?.pickupText?.setText(R.string.driveThruPickUp)
                    method.equals("curbside", true) -> views?.pickupText?.setText(R.string.curbsidePickup)
                    method.equals("walk-up", true) -> views?.pickupText?.setText(R.string.walkUpPickUp)
                    else -> views?.pickupText?.text = method
                }
                views?.pickupText?.visibility = View.VISIBLE
            } ?: run { views?.pickupText?.visibility = View.GONE }
        }

        // Only mobile orders ask for the device's distance from the store.
        if (receipt.channel == "Mobile") {
            loadDistance(receipt)
        }
    }

    private fun TransactionReceiptFragment.loadDistance(receipt: Receipt) {
        val addressCoords = receipt.address?.coordinates
        // Without fine location permission nothing happens, and the distance keeps its layout
        // visibility. Permission is never requested here.
        activity?.let { act ->
            if (ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val locationClient = LocationServices.getFusedLocationProviderClient(act)
                // Passing the activity scopes the listener to its lifecycle. The result may be
                // null, which updateDistance handles by falling back to the cached location.
                locationClient.lastLocation.addOnSuccessListener(act) {
                    updateDistance(this, addressCoords, it)
                }
            }
        }
    }

    private fun TransactionReceiptFragment.formatCityState(address: Address): String {
        val context = hostActivity ?: return ""
        val cityStateFormat = context.getString(R.string.cityStatePlaceholder)
        // The format arguments are city, state and zip, in that order. Without a host activity the
        // result is "", which hides the line.
        return "$cityStateFormat".format(address.city, address.state, address.zip)
    }

    private fun TransactionReceiptFragment.bindPayment(receipt: Receipt) {
        // A null or empty payment type hides all payment views.
        receipt.paymentType?.let { type ->
            if (type.isEmpty()) {
                hidePaymentViews()
            } else {
                val dots = hostActivity?.getString(R.string.card_number_dots)

                // Gift card and credit/debit payments need a card ending for their text. Paze has
                // its own label, and any other type is shown as Google Pay.
                if (type == ReceiptUtils.PaymentType.GIFT_CARD.value) {
                    if (receipt.cardNoEnding.isNullOrEmpty()) {
                        hidePaymentViews()
                    } else {
                        // The padded ending is used both to look up stored card art and in the
                        // visible text.
                        loadCardArt(formatCardEnding(receipt.cardNoEnding))
                        views?.paymentText?.text = SpannableString(hostActivity?.getString(R.string.loyalty_dunkin_card) + dots + formatCardEnding(receipt.cardNoEnding))
                    }
                } else if (type == ReceiptUtils.PaymentType.CREDIT_DEBIT_CARD.value) {
                    if (receipt.cardNoEnding.isNullOrEmpty()) {
                        hidePaymentViews()
                    } else {
                        // The brand name falls back to "" when the card type is null, so the text
                        // starts with the dots.
                        val brandDisplay: String = receipt.cardType?.let { getCardBrandName(it) } ?: ""
                        views?.paymentIcon?.setImageResource(getCardIconRes(receipt.cardType))
                        views?.paymentText?.text = SpannableString(brandDisplay + dots + formatCardEnding(receipt.cardNoEnding))
                    }
                } else if (type == ReceiptUtils.PaymentType.PAZE.value) {
                    views?.paymentIcon?.setImageResource(getCardIconRes("Paze"))
                    views?.paymentText?.text = hostActivity?.getString(R.string.paze)
                } else {
                    views?.paymentIcon?.setImageResource(getCardIconRes("Google Pay"))
                    views?.paymentText?.text = hostActivity?.getString(R.string.googlePay)
                }

                showPaymentViews()
            }
        } ?: run { hidePaymentViews() }
    }

    private fun TransactionReceiptFragment.hidePaymentViews() {
        views?.paymentGroup?.visibility = View.GONE
        views?.paymentText?.visibility = View.GONE
        views?.paymentIcon?.visibility = View.GONE
    }

    private fun TransactionReceiptFragment.showPaymentViews() {
        views?.paymentGroup?.visibility = View.VISIBLE
        views?.paymentText?.visibility = View.VISIBLE
        views?.paymentIcon?.visibility = View.VISIBLE
    }

    /**
     * Looks for a stored gift card whose number equals the padded ending. If none matches, the
     * icon is left as it is.
     */
    private fun TransactionReceiptFragment.loadCardArt(gcNum: String) {
        GiftCardManager.getInstance().giftCards.firstOrNull { it.cardNumberOf() == gcNum }?.let {
            views?.paymentIcon?.let { img ->
                Glide.with(img)
                        .load(it.design?.getSmallImageUrl(activity))
                        .placeholder(R.drawable.ddcard_default_sm)
                        .error(R.drawable.ddcard_default_sm)
                        .into(img)
            }
        }
    }

    /**
     * cardBrandIconRes returning -1 means no match. Google Pay and Paze then get their fixed
     * marks, and anything else, including a null brand, returns -1.
     */
    private fun TransactionReceiptFragment.getCardIconRes(brand: String?): Int {
        var iconRes = -1
        brand?.let { iconRes = cardBrandIconRes(it) }
        if (-1 == iconRes) {
            if (brand == "Google Pay") {
                return R.drawable.ic_google_pay_mark
            } else if (brand == "Paze") {
                return R.drawable.paze
            }
            return iconRes
        }
        return iconRes
    }

    /**
     * Left-pads the ending with zeros to four characters. "12" becomes "0012", null becomes
     * "0000", and "12345" is returned unchanged.
     */
    private fun formatCardEnding(cardNo: String?): String {
        var f = cardNo ?: "0000"
        if (cardNo != null) {
            var count = cardNo.length
            while (count < 4) {
                f = "0$f"
                count++
            }
        }

        return f
    }

    /**
     * Must run before the view is created, because onViewCreated reads everything stored here. The
     * receipt is also passed to ReceiptHolder when an instance exists.
     */
    fun setup(activity: FragmentActivity, receipt: Receipt, isFinalReceipt: Boolean = false, hideHeader: Boolean = false) {
        this.hostActivity = activity
        this.receipt = receipt
        ReceiptHolder.getInstance()?.bindReceipt(receipt)
        this.isFinalReceipt = isFinalReceipt
        this.hideHeader = hideHeader
    }

    companion object {
        /**
         * Public entry used by the clickable span's onClick to reach the private openFaq.
         */
        fun openFaqFromFragment(frag: TransactionReceiptFragment) {
            frag.openFaq()
        }

        private fun TransactionReceiptFragment.openFaqIfAccessible(v: View) {
            if (AccessibilityHelper.isAccessibilityEnabled(hostActivity)) {
                openFaq()
            }
        }

        private fun TransactionReceiptFragment.onLoyaltyBannerClicked(v: View) {
            showBoostedInfoDialog()
        }

        private fun TransactionReceiptFragment.onLoyaltyInfoClicked(v: View) {
            showBoostedInfoDialog()
        }

        /**
         * A non-null fix replaces the cached one. A null fix reuses the cached location, and with
         * no location at all nothing is shown.
         */
        private fun updateDistance(frag: TransactionReceiptFragment, addressCoordinates: Coordinates?, lastLocation: Location?) {
            if (lastLocation != null) {
                frag.lastLocation = lastLocation
            }

            val myLastLocation = frag.lastLocation
            if (myLastLocation != null) {
                // Nothing is shown when the store address has no coordinates.
                val distanceMiles = addressCoordinates?.let { storeCoords ->
                    DistanceUtils.distanceInMiles(
                            storeCoords.latitude, storeCoords.longitude,
                            myLastLocation.latitude, myLastLocation.longitude)
                } ?: return

                frag.activity?.let { act ->
                    frag.views?.distanceText?.let {
                        // The distance is formatted with the device's default locale and the
                        // R.string.mi pattern.
                        it.text = String.format(Locale.getDefault(), act.getString(R.string.mi), distanceMiles)
                    }
                }

                // Visibility is set here, outside the activity check, so the row shows once a
                // distance exists, even if the text was not updated.
                frag.views?.distanceText?.visibility = View.VISIBLE
            }
        }
    }

}

/*
 * Shows one loyalty reward as a card with its description, its id and a QR code built from that
 * id, and lists the user's other rewards below it in a collapsible section. The host must call
 * setup with itself and the offer before the view is created, because bindViews reads both;
 * without setup, every step guarded by hostActivity is skipped. From onStart to onStop the window
 * is held at full brightness, and the user's setting is then restored. Tapping another reward
 * opens RedeemOfferActivity with that reward as JSON. The card's title goes to HomeActivity, and
 * the view-all link asks the host activity to open offers; each of these is logged through
 * EventTracker.
 */
package com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import util.AccessibilityHelper
import common.ErrorLogger
import common.EventTracker
import common.LoyaltyOffer
import app.OffersManager as OfferManager
import app.QrCodeUtils as QrCodeGenerator
import common.RedeemMultipleRewardFragmentBinding
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemRewardsAdapter as RewardsAdapter

class RedeemMultipleRewardFragment : DunkinFragment(), RewardsAdapter.OnRewardClickListener {

    private var offer: LoyaltyOffer? = null
    /**
     * Set only by setup. A fragment created without setup keeps it null and skips every step
     * guarded by it.
     */
    private var hostActivity: FragmentActivity? = null
    private var binding: RedeemMultipleRewardFragmentBinding? = null
    private var rewardCode: String? = null
    /**
     * True while redeemFrame is visible. It starts collapsed and is flipped only by
     * toggleExpanded.
     */
    private var expanded: Boolean = false
    private var description: String = ""
    /**
     * Filled by loadFields, which falls back to "REWARD" when the offer's type is null or empty.
     */
    private var rewardType: String = ""
    private var rewardId: String = ""

    fun setup(hostActivity: FragmentActivity, Offer: LoyaltyOffer) {
        this.hostActivity = hostActivity
        offer = Offer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RedeemMultipleRewardFragmentBinding.inflate(layoutInflater)
        // Setting a lifecycle owner lets LiveData bound in the layout follow this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, because bindViews writes into the binding's views.
        bindViews()
    }

    override fun onStart() {
        super.onStart()

        hostActivity?.let { act ->
            val attributes = act.window.attributes
            // 1.0f is full window brightness. It stays in effect from onStart until onStop resets
            // it.
            attributes.screenBrightness = 1.0f
            act.window.attributes = attributes
        }
    }

    override fun onStop() {
        super.onStop()

        // -1 hands brightness control back to the user's preference
        hostActivity?.let { act ->
            val attributes = act.window.attributes
            attributes.screenBrightness = -1.0f
            act.window.attributes = attributes
        }
    }

    @Suppress("SameParameterValue")
    private fun logReward(s: String, reward: LoyaltyOffer?) {

        reward?.let {

            val tracker = EventTracker.from(hostActivity)
            // Uses the title unless it is null or empty; otherwise it falls back to the
            // description.
            val title = if (!reward.title.isNullOrEmpty()) reward.title else reward.description

            tracker.logRewardEvent(s, title)
        }
    }

    private fun bindViews() {
        loadFields()
        binding?.cardHolder?.let {

            with(it) {
                headlineView.text = description
                subtitleView.text = rewardId
                subtitleView.visibility = View.VISIBLE
                // The QR code encodes rewardId, the same text shown in subtitleView.
                showQrCode(rewardId)
                // The cast requires loadingView's drawable to be an AnimationDrawable; any other
                // drawable throws here.
                val animationDrawable = loadingView.drawable as AnimationDrawable
                animationDrawable.start()

                hostActivity?.let { act ->
                    val text = SpannableString(act.getString(R.string.continue_to_scan_pay_earn))
                    // The underline span covers the whole text, from 0 to its length.
                    text.setSpan(UnderlineSpan(), 0, text.length, 0)
                    title.text = text
                }

                title.setOnClickListener { openHome() }
            }
        }

        // The list gets every cached reward except the one shown on the card.
        showRewards(loadRewards())
    }

    private fun openHome() {

        hostActivity?.let { activity ->

            with(activity) {
                EventTracker.from(this)
                        .showMessage(
                                getString(R.string.redeemRewardTitle),
                                getString(R.string.continue_to_scan_pay)
                        )
                logReward(getString(R.string.redeemRewardTitle), offer)
                this@RedeemMultipleRewardFragment.startActivity(Intent(this, HomeActivity::class.java)
                        .apply {
                            // Passes "tab1" under the "ScanPayFragment" extra for HomeActivity to
                            // read.
                            putExtra("ScanPayFragment", "tab1")
                            // With CLEAR_TOP, an existing HomeActivity in the task is brought back
                            // and the activities above it, this screen included, are closed.
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        })
            }
        }
    }

    private fun showQrCode(text: String) {
        hostActivity?.let {
            // If hostActivity is null, no bitmap is made and the QR view stays empty.
            val currentBarcodeBitmap = QrCodeGenerator.createQrCodeBitmap(it, text)
            binding?.cardHolder?.qrCodeView?.setImageBitmap(currentBarcodeBitmap)
        }
    }

    private fun loadRewards(): List<LoyaltyOffer> {
        val retVal = mutableListOf<LoyaltyOffer>()
        // A null offers map or a missing "rewards" entry gives an empty list. For example, with
        // rewards A, B and C cached and B being redeemed, the result is A and C in their original
        // order.
        OfferManager.getInstance().getOffers()?.let { map ->

            map["rewards"]?.let { list ->

                // Every reward except the one being redeemed
                list.forEach { reward ->

                    if (offer?.id != reward.id) {
                        // The offers list holds plain offer models; the reward is read as a LoyaltyOffer.
                        retVal.add(reward as? LoyaltyOffer ?: Gson().fromJson(Gson().toJson(reward), LoyaltyOffer::class.java))
                    }
                }
            }
        }

        return retVal
    }

    private fun showRewards(rewards: List<LoyaltyOffer>) {

        hostActivity?.let { activity ->

            binding?.let {

                it.headerLayout.visibility = View.VISIBLE

                // The layout manager and adapter are created only on the first call; later calls
                // only replace the items through setItems.
                if (it.rewardsList.adapter == null) {
                    it.rewardsList.layoutManager = LinearLayoutManager(activity)
                    it.rewardsList.adapter = RewardsAdapter(activity, rewards, this)
                }

                (it.rewardsList.adapter as RewardsAdapter).setItems(rewards)

                it.headerLayout.setOnClickListener {
                    // Without accessibility the whole header toggles the list. With accessibility
                    // on, only expandButton toggles it, so no two nested controls share the
                    // action.
                    if (!AccessibilityHelper.isAccessibilityEnabled(activity)) {
                        toggleExpanded()
                    }
                }

                it.expandButton.setOnClickListener {
                    toggleExpanded()
                }

                setupViewAllLink()

                // With accessibility on, the whole text acts as the link
                it.viewAllLink.setOnClickListener {
                    if (AccessibilityHelper.isAccessibilityEnabled(activity)) {
                        logScreen()
                        (this@RedeemMultipleRewardFragment.activity as RedeemMultipleRewardActivity).openOffers()
                    }
                }
            }
        }
    }

    private fun setupViewAllLink() {
        val viewAllString = hostActivity?.getString(R.string.redeem_view_all_offers_and_rewards) ?: ""
        val linkString = hostActivity?.getString(R.string.offer_rewards_Title) ?: ""
        // If the link text starts at index 9 of the full text and is 7 characters long, linkStart
        // is 9 and linkEnd is 16, and every span below covers that range.
        val linkStart = viewAllString.indexOf(linkString)
        val linkEnd = viewAllString.indexOf(linkString) + linkString.length

        // Built from the same string resource that was searched above, so the computed indices
        // line up with this text.
        val spannable = SpannableString(hostActivity?.getString(R.string.redeem_view_all_offers_and_rewards))
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                logScreen()
                (activity as RedeemMultipleRewardActivity).openOffers()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The clickable span's own underline is turned off; the UnderlineSpan, bold and
                // colour spans below then style the same range.
                ds.isUnderlineText = false
            }

        }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(UnderlineSpan(), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(hostActivity?.getColor(R.color.header_black)?.let { ForegroundColorSpan(it) }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.viewAllLink?.apply {
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan's onClick.
            movementMethod = LinkMovementMethod()
            text = spannable
        }
    }

    private fun loadFields() {

        try {

            offer?.let {

                rewardId = it.id.toString()
                rewardCode = it.code
                // For example, a null or empty type gives "REWARD", and "OFFER" is kept as is.
                rewardType = if (!it.type.isNullOrEmpty()) it.type!!.toString() else "REWARD"
                description = if (!it.description.isNullOrEmpty()) it.description!!.toString() else ""

            }

        } catch (e: Exception) {
            ErrorLogger.logException(e)
            // Any exception while reading the offer is logged, and the host activity is closed.
            hostActivity?.finish()
        }
    }

    private fun logScreen() {
        EventTracker
            .from(hostActivity)
            .logEvent(hostActivity?.getString(R.string.redeemRewardTitle), offer?.description)
    }

    private fun toggleExpanded() {
        // Expanding shows redeemFrame, scrolls the list back to the top and turns the button 180
        // degrees. Only expansion is reported to the tracker; collapsing hides the frame and
        // resets the rotation.
        if (!expanded) {
            expanded = true

            binding?.run {

                redeemFrame.visibility = View.VISIBLE
                rewardsList.scrollTo(0, 0)
                expandButton.rotation = 180.0f

                expandButton.contentDescription = hostActivity?.getString(R.string.redeem_reward_expand_list)
            }

            EventTracker.from(hostActivity).trackExpansion()
        } else {

            expanded = false

            binding?.run {
                redeemFrame.visibility = View.GONE
                expandButton.rotation = 0.0f

                expandButton.contentDescription = hostActivity?.getString(R.string.redeem_reward_collapse_list)
            }
        }
    }

    override fun onItemClick(reward: LoyaltyOffer, position: Int) {
        try {

            logRewardTap(reward)
            val intent = Intent(hostActivity, RedeemOfferActivity::class.java)
            // Uses the same key string and the same JSON form that RedeemMultipleRewardActivity
            // decodes in loadOffer.
            intent.putExtra("offer_key",
                    Gson().toJson(reward)
            )
            startActivity(intent)
        } catch (e: Exception) {
            // A failure while logging or starting the activity is logged, and the tap otherwise
            // has no effect.
            ErrorLogger.logException(e)
        }
    }

    private fun logRewardTap(reward: LoyaltyOffer) {
        EventTracker
            .from(hostActivity)
            .logEvent(hostActivity?.getString(R.string.redeemRewardTitle), reward.description)
    }
}

/*
 * Displays offers in a RecyclerView as three consecutive sections (reward offers, then additional
 * offers, then order offers), each held in its own list and chosen by position range in
 * getItemViewType. The lists come from a map keyed by section name, either at construction or
 * through loadOffers, while updateOffers replaces only the additional section together with the
 * reference date and applied rewards that the expiry checks use. A loading counter, raised and
 * lowered by updateLoading, makes every row show a shimmer placeholder instead of binding data
 * until it returns to zero. Row, apply, select and redeem taps go to adapter methods that forward
 * to the context when it implements OfferListener, and all rows share one lazily created
 * PopupWindow.
 */
package o

import common.AnalyticsTracker as OfferEventTracker
import common.ImageUrls as OfferImageUrl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dunkinbrands.otgo.R

import java.util.Date
import java.util.HashMap

/**
 * referenceDate is the moment that expiry checks compare against and can be replaced by
 * updateOffers; isRewardMode is read only in onApplyClick, where it stops REWARD-type offers from
 * being forwarded.
 */
class OfferAdapter(private val context: Context, offers: HashMap<String, List<Offer>>, private var referenceDate: Date, private val isRewardMode: Boolean) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    private var orderOffers : List<Offer> = arrayListOf()
    private var additionalOffers : List<Offer> = arrayListOf()
    private var rewardOffers : List<Offer> = arrayListOf()
    /**
     * Starts empty, so the applied-rewards expiry loop in bindState is skipped until updateOffers
     * supplies a list.
     */
    private var appliedRewards : List<AppliedReward> = arrayListOf()
    /**
     * Counts overlapping loads: two updateLoading(true) calls followed by one updateLoading(false)
     * leave it at 1, so rows still show the shimmer.
     */
    private var loadingCount : Int = 0

    /**
     * A single instance shared by every row, so opening the info popup from another row replaces
     * the content of the one already in use.
     */
    private val popupWindow by lazy { createPopupWindow() }

    companion object {}

   /**
    * The lists are loaded before the cache step, so the store receives the additional and order
    * lists taken from the constructor map; reward offers are not pushed to it.
    */
   init {
        loadOffers(offers)
       if (OfferUtils.isOfferCacheEnabled()) {
           OfferStore.getInstance()?.setAdditionalOffers(additionalOffers)
           OfferStore.getInstance()?.setOrderOffers(orderOffers)
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.offer_item_container, parent, false))
    }

    override fun getItemCount(): Int {
        // Must match the position ranges in getItemViewType, or the index arithmetic in
        // onBindViewHolder would go out of bounds.
        return orderOffers.size + additionalOffers.size + rewardOffers.size
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // Clamps the counter in case updateLoading(false) was called more often than
        // updateLoading(true), so a surplus finish cannot leave the list stuck in loading.
        if (loadingCount < 0)
            loadingCount = 0

        val viewType = getItemViewType(position)
        // Runs before the loading check so that a row recycled during loading switches to the
        // shimmer without keeping stale content visible.
        holder.updateRowVisibility(viewType)
        if (loadingCount == 0) {
            when (viewType) {
                // Reward rows come first, so the position is already the index into rewardOffers.
                0 ->
                    holder.bindOfferView(rewardOffers[position], position, viewType)
                // With 2 reward and 3 additional offers, position 6 maps to orderOffers[1].
                1 ->
                    holder.bindExpiryDate(orderOffers[position - (rewardOffers.size + additionalOffers.size)])
                // With 2 reward offers, position 4 maps to additionalOffers[2].
                2-> {
                    val offer = additionalOffers[position - rewardOffers.size]
                    holder.bindOfferView(offer, position, viewType)
                }
            }
        }
    }

    // Rows are ordered: reward offers, then additional offers, then order offers.
    override fun getItemViewType(position: Int): Int {
        // With 2 reward and 3 additional offers, positions 0–1 give 0, positions 2–4 give 2, and 5
        // onward give 1.
        return when {
            position < rewardOffers.size -> 0
            position < rewardOffers.size + additionalOffers.size -> 2
            else -> 1
        }
    }

    /**
     * Replaces only the additional section; the order and reward lists stay as they are, and the
     * whole list is rebound.
     */
    fun updateOffers(newOffers : List<Offer>, now : Date, newAppliedRewards : List<AppliedReward>) {
        additionalOffers = newOffers
        referenceDate = now
        appliedRewards = newAppliedRewards

        notifyDataSetChanged()
    }

    /**
     * A key missing from the map leaves that section's current list in place, and reward offers
     * are taken only while the reward-offers flag is on.
     */
    fun loadOffers(loadedOffers : HashMap<String, List<Offer>>) {
        loadedOffers["orderOffers"]?.let { orderOffers = it }
        loadedOffers["additionalOffers"]?.let { additionalOffers = it }
        if (FeatureFlags.isRewardOffersEnabled()) {
            loadedOffers["rewardOffers"]?.let { rewardOffers = it }
        }
    }

    /**
     * The shimmer and the real content are mutually exclusive; reward rows toggle the bonus layout
     * and all other rows toggle the default layout.
     */
    private fun OfferViewHolder.updateRowVisibility(viewType : Int) {
        binding.layoutShimmerOfferDefault.root.visibility = if (loadingCount != 0) View.VISIBLE else View.GONE
        if (viewType == 0) {
            binding.layoutContentOfferBonus.root.visibility = if (loadingCount != 0) View.GONE else View.VISIBLE
        } else {
            binding.layoutContentOfferDefault.root.visibility = if (loadingCount != 0) View.GONE else View.VISIBLE
        }
    }

    inner class OfferViewHolder(val binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Used for reward and additional rows; order rows go through bindExpiryDate instead.
         */
        fun bindOfferView(offer : Offer, position : Int, viewType : Int) {
            bindImage(offer)
            bindExpiresText(offer, viewType)
            bindState(offer, position, viewType)
        }

        /**
         * Used for order offers. It hides the points text and chooses the applied or non-applied
         * instruction string, each filled with the expiry and apply-by dates.
         */
        fun bindExpiryDate(offer : Offer) {
            bindImage(offer)
            val expireDate = offer.expireDate()?.formatIsoDate() ?: "%d/%d/%d"
            val howToApplyDate = offer.applyByDate()?.formatIsoDate() ?: "%d/%d/%d"
            with(binding.layoutContentOfferDefault) {
                tvOfferPointsDefault.visibility = View.GONE
                if (offer.isApplied()) {
                    tvOfferExpiryText.visibility = View.VISIBLE
                    tvExpires.text = String.format(context.getString(R.string.expiry_instructions), expireDate, howToApplyDate)
                }
                else {
                    tvOfferExpiryText.visibility = View.GONE
                    tvExpires.text = String.format(context.getString(R.string.expiry_instructions_non_applied), expireDate, howToApplyDate)
                }
            }
        }

        /**
         * Reward rows get no expiry line, because their default layout is hidden later in
         * bindState.
         */
        private fun bindExpiresText(offer : Offer, viewType : Int) {
            if (viewType != 0) {
                val recordDate = offer.formatRecordSlashDate()
                with(binding.layoutContentOfferDefault) {
                    tvExpires.visibility = View.VISIBLE
                    tvExpires.text = String.format(context.getString(R.string.expires), recordDate)
                    // Gives screen readers the offer's expiry code rather than the formatted date
                    // shown on screen.
                    tvExpires.contentDescription = String.format(context.getString(R.string.exp_cd), offer.expiryCode())
                }
            }
        }

        /**
         * Also sets the title and the click listeners on every bind, because recycled holders
         * would otherwise keep the listeners of the previous offer.
         */
        private fun bindImage(offer : Offer) {
            // Falls back to the second image set when the first yields no URL.
            val imageUrl = offer.primaryImages()?.takeIf { it.isNotEmpty() }?.let {
                OfferImageUrl.Builder(context).images(offer.primaryImages()).type("tile").build()
            }.takeUnless { it.isNullOrEmpty() } ?: offer.secondaryImages()?.takeIf { it.isNotEmpty() }?.let {
                OfferImageUrl.Builder(context).images(offer.secondaryImages()).type("tile").build()
            }

            // The placeholder stays when imageUrl is null, which happens when neither image set
            // yields a URL.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .apply(RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_offers_null))
                .into(binding.layoutContentOfferDefault.ivOfferDefault)

            // A null title leaves the previous text in place on a recycled row.
            offer.title()?.let {
                binding.layoutContentOfferDefault.tvOfferTitleDefault.text = it
            }

            binding.layoutContentOfferDefault.clOfferDefault.setOnClickListener { onItemClick(offer, it) }
            binding.layoutContentOfferBonus.ivInfoOfferBonus.setOnClickListener { onInfoClick(this, it) }
        }

        /**
         * A height and width of -2 are ViewGroup.LayoutParams.WRAP_CONTENT. The popup is not
         * focusable but closes on outside touches, and its close button dismisses the shared
         * window.
         */
        private fun showInfoPopup(button: View?) {
            val popupView = LayoutInflater.from(button?.context).inflate(R.layout.offer_points_info_popup, null)
            with(popupWindow) {
                contentView = popupView
                height = -2
                width = -2
                isOutsideTouchable = true
                isFocusable = false
                isTouchable = true
                button?.let { showAsDropDown(it) }
                popupView.findViewById<View>(R.id.imageResetWindowClose).setOnClickListener { dismissPopup(this, it) }
            }
        }

        private fun onInfoClick(viewHolder: OfferViewHolder, view : View) {
            viewHolder.showInfoPopup(viewHolder.binding.layoutContentOfferBonus.ivInfoOfferBonus)
        }

        /**
         * Visibilities are first reset to a baseline, because holders are reused across offers and
         * each branch below changes only some views.
         */
        private fun bindState(offer : Offer, position: Int, viewType: Int) {
            with(binding.layoutContentOfferDefault) {
                clOfferTitleDefault.background = null
                tvDescriptionTextWarning.visibility = View.GONE
                tvErrorInvalid.visibility = View.GONE
                tvOfferExpiryText.visibility = View.GONE

                // A warning takes priority over the applied and qualifying checks, and the points
                // text is hidden.
                if (OfferUtils.hasWarning(offer)) {
                    tvDescriptionTextWarning.visibility = View.VISIBLE
                    tvDescriptionTextWarning.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_small_yellow, 0, 0, 0)
                    tvOfferPointsDefault.visibility = View.GONE
                } else {
                    if (offer.isApplied()) {
                        // An applied offer is shown as expired only when the flag is on, the
                        // reference date is past the offer's expiry, and its type is REWARD.
                        if (FeatureFlags.isRewardExpiryCheckEnabled() && referenceDate.isExpiredOn(offer) && offer.offerType() == "REWARD") {
                            bindRewardExpired(offer)
                        } else {
                            tvRewardExpiry.visibility = View.GONE
                            tvOfferExpiryText.visibility = View.VISIBLE
                            tvOfferPointsDefault.visibility = View.VISIBLE
                            btnOfferApply.visibility = View.GONE
                            ivOfferSelected.visibility = View.VISIBLE
                            ivOfferSelected.setOnClickListener { onSelectClick(offer, position, it) }

                            // An applied offer whose qualifying item is missing keeps its selected
                            // state but gets a message and a red outline.
                            if (!offer.hasQualifyingItem()) {
                                tvDescriptionTextWarning.text = context.getString(R.string.qualifying_item_not_exists_message)
                                tvDescriptionTextWarning.visibility = View.VISIBLE
                                clOfferTitleDefault.background = ContextCompat.getDrawable(context, R.drawable.rounded_red_rectangle_outline_thin)
                            }
                        }
                    } else {
                        if (offer.hasQualifyingItem()) {
                            // When the flag is on and rewards are applied, an offer is marked
                            // expired only if its id matches an applied reward with a non-null id
                            // and it has expired on the reference date.
                            if (appliedRewards.isNotEmpty() && FeatureFlags.isRewardExpiryCheckEnabled()) {
                                for (reward in appliedRewards) {
                                    if (FeatureFlags.isRewardExpiryCheckEnabled() && referenceDate.isExpiredOn(offer) && reward.offerId() != null && reward.offerId() == offer.offerId()) {
                                        bindRewardExpired(offer)
                                    }
                                }
                            } else {
                                tvRewardExpiry.visibility = View.GONE
                                tvOfferExpiryText.visibility = View.GONE
                                tvOfferPointsDefault.visibility = View.VISIBLE
                                btnOfferApply.visibility = View.VISIBLE
                                ivOfferSelected.visibility = View.GONE
                                tvDescriptionTextWarning.visibility = View.GONE
                                tvErrorInvalid.visibility = View.GONE

                                btnOfferApply.setOnClickListener { onApplyClick(offer, position, it) }
                            }
                        } else {
                            // Without a qualifying item, the offer shows only the invalid error
                            // and no apply control.
                            tvRewardExpiry.visibility = View.GONE
                            tvOfferPointsDefault.visibility = View.GONE
                            tvOfferExpiryText.visibility = View.GONE
                            tvDescriptionTextWarning.visibility = View.GONE
                            tvErrorInvalid.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // For reward rows the default layout is replaced by the bonus layout, after the state
            // above has been applied to the hidden default views.
            if (viewType == 0) {
                binding.layoutContentOfferDefault.root.visibility = View.GONE

                with(binding.layoutContentOfferBonus) {
                    root.visibility = View.VISIBLE
                    offer.points()?.let { quantity ->
                        tvPointsUsePointsDefaultOffer.text = quantity.toString()
                        tvPointsUsePointsOfferBonus.text = String.format(context.getString(R.string.use_points), quantity.toString())
                    }
                    offer.remainingPoints()?.let {
                        tvRemainingPointsDefaultOffer.visibility = View.VISIBLE
                        tvRemainingPointsDefaultOffer.text = String.format(context.getString(R.string.remaining_reward_points), it.toString())
                    }
                    offer.rewardName()?.let { name ->
                        tvUsePointsOfferBonusAtDefault.text = String.format(context.getString(R.string.reward_modal_name_checkout), offer.points()?: "", name)
                    }
                    tvPointsUsePointsOfferBonus.setOnClickListener { onRedeemClick(offer, it) }
                }
            }
        }

        /**
         * Replaces the points and expiry texts with a single expired message that carries the
         * offer's record date.
         */
        private fun bindRewardExpired(offer: Offer) {
            with(binding.layoutContentOfferDefault) {
                tvOfferPointsDefault.visibility = View.GONE
                tvOfferExpiryText.visibility = View.GONE
                tvExpires.visibility = View.GONE
                tvRewardExpiry.visibility = View.VISIBLE
                tvRewardExpiry.text = String.format(context.getString(R.string.applied_reward_expired_message), offer.formatRecordSlashDate())
            }
        }
    }

    private fun createPopupWindow() : PopupWindow {
        return PopupWindow()
    }

    /**
     * Dismisses only while the popup is showing, so a repeated close tap does nothing.
     */
    private fun dismissPopup(popup: PopupWindow, view : View) {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    /**
     * Does nothing when the context does not implement OfferListener.
     */
    private fun onItemClick(offer: Offer, view: View) {
        if (context is OfferListener) {
            context.onOfferSelected(offer)
        }
    }

    /**
     * Unlike the other handlers, this one casts without a check, so the context must implement
     * OfferListener.
     */
    private fun onRedeemClick(offer : Offer, view : View) {
        (context as OfferListener).onRedeemReward(offer)
    }

    private fun onApplyClick(offer: Offer, position: Int, view : View) {
        // The event is tracked on every tap, even when the apply is not forwarded below. The name
        // falls back from displayName to title, and an empty description is sent as null.
        val analytics = OfferEventTracker.getInstance(context)

        analytics.trackOfferEvent(OfferEventTracker.Screen.CHECKOUT,
                offer.displayName().takeIf { !it.isNullOrEmpty() } ?: offer.title(),
                offer.description().takeIf { !it.isNullOrEmpty() }, offer.offerId(),
                context.resources.getString(R.string.apply_to_order))

        // In reward mode a REWARD-type offer is tracked but not applied; any other combination
        // reaches onApplyOffer.
        if (!isRewardMode || offer.offerType() != "REWARD") {
            if (context is OfferListener) {
                (context).onApplyOffer(offer, position)
            }
        }
    }

    private fun onSelectClick(offer : Offer, position: Int, view : View) {
        if (context is OfferListener) {
            // Adding an Offer to a list of AppliedReward means Offer is a subtype of
            // AppliedReward.
            val selectedOffers = mutableListOf<AppliedReward>().also {
                it.add(offer)
            }
            context.onItemsSelected(selectedOffers, position)
        }
    }

    /**
     * Each call changes the counter by one and rebinds every row, so the shimmer state updates
     * everywhere at once.
     */
    fun updateLoading(isLoading : Boolean) {
        loadingCount = if (isLoading) loadingCount + 1 else loadingCount - 1
        notifyDataSetChanged()
    }

    /**
     * The ids follow position, so the same offer gets a different id when the sections change
     * size.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

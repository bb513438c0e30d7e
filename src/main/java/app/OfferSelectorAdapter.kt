/*
 * Shows a user's rewards and offers as one sectioned RecyclerView list, in a fixed order: rewards,
 * offers to activate (only when there are any), current offers, then bonus-point offers. Each
 * section is a header row followed by its offers or by one placeholder row. loadOffers splits the
 * incoming map into four lists, filtering by loyalty tier and putting cyclic offers first.
 * getItemCount, getItemViewType, getSectionType and getItemAt all walk those lists in the same
 * order to turn a flat position into a row. Guests get only a header plus current offers.
 */
package app

import common.LoyaltyManager
import common.ImageUrls as ImageUrl
import app.OfferModel as Offer
import app.OffersManager as CyclicOfferRepository
import o.RewardsUnavailableBindingBase as RewardUnavailableBinding
import core.AppUtils
import common.OfferClickListener

import o.UserManager

import common.DateHelper
import common.SpanUtils
import common.OfferUtils
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToInt
import common.AnalyticsManager

/**
 * offers is read once by the init block, and later content arrives through updateOffers. listener
 * may be null, in which case taps only log analytics.
 */
class OfferSelectorAdapter(private val context: Context, private val listener: OfferClickListener?, offers: Map<String, List<Offer?>>?) : RecyclerView.Adapter<OfferSelectorAdapter.OfferHolder>() {
    /**
     * Section of a header or empty row; getSectionType derives it from the position, and
     * bindItemHolder picks the title or message from it.
     */
    private enum class Section {
        REWARDS, ACTIVATE_OFFERS, OFFERS, BONUS_POINTS
    }

    /**
     * Current offers from the map, with cyclic offers inserted at the front and opted-in offers
     * moved over from the activate list; this is also the only list guests see.
     */
    private val currentOffers: MutableList<Offer?> = ArrayList()
    /**
     * Stays empty while loyalty status is suspended, so the rewards section then shows a single
     * placeholder row.
     */
    private val rewards: MutableList<Offer?> = ArrayList()
    /**
     * Offers still to be activated; the activate section, header included, exists only while this
     * list is non-empty.
     */
    private val activateOffers: MutableList<Offer?> = ArrayList()
    private val bonusPointOffers: MutableList<Offer?> = ArrayList()
    /**
     * Size of the raw rewards list from the last map that had one, counted before the suspension
     * and tier checks. A positive count with suspended loyalty turns the rewards placeholder into
     * the unavailable row.
     */
    private var rewardCount = 0
    /**
     * Step cursor for the bindSelection recursion. It is 0 between rows, because every recursion
     * that starts selecting steps ends by resetting it.
     */
    private var sectionIndex = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        bindItemHolder(holder, position)
    }

    // Row types: 0 section header, 1 offer, 2 empty message, 3 rewards unavailable
    override fun getItemViewType(position: Int): Int {
        // Guest layout: position 0 is the header, and each later row is an offer, or the single
        // empty row when there are no current offers.
        if (UserManager.getInstance().isGuest()) {
            return if (position != 0) {
                if (currentOffers.isEmpty()) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
        }
        if (position == 0) {
            return 0
        }
        // index counts rows after the rewards header and shrinks past each section. Example with 2
        // rewards, no activate offers, 3 offers and 1 bonus offer: 0 header, 1-2 rewards, 3
        // header, 4-6 offers, 7 header, 8 bonus. For position 7, index 6 drops to 4 past the
        // rewards, to 3 past the offers header, and to 0 past the three offers, so position 7 is a
        // header.
        var index = position - 1
        if (!rewards.isEmpty()) {
            if (index < rewards.size) {
                return 1
            }
            index -= rewards.size
        } else {
            // With no rewards the section still takes one row, so index is reset to count past
            // both the header and that row.
            if (index == 0) {
                // The unavailable row replaces the empty message only when the map held rewards
                // but suspension kept them out of the list.
                return if (rewardCount > 0 && LoyaltyManager.getInstance().isLoyaltyStatusSuspended()) {
                    3
                } else {
                    2
                }
            }
            index = position - 2
        }
        // Within this block, the activate header sits at index 0 and its offers follow it.
        if (!activateOffers.isEmpty()) {
            if (index == 0) {
                return 0
            }
            index--
            if (index < activateOffers.size) {
                return 1
            }
            index -= activateOffers.size
        }
        // Header of the current offers section.
        if (index == 0) {
            return 0
        }
        index--
        if (!currentOffers.isEmpty()) {
            if (index < currentOffers.size) {
                return 1
            }
            index -= currentOffers.size
        } else if (index == 0) {
            return 2
        } else {
            index--
        }
        // Bonus-points header; every row after it is a bonus offer, or the empty row when there
        // are no bonus offers.
        if (index == 0) {
            return 0
        }
        return if (bonusPointOffers.isEmpty()) {
            2
        } else {
            1
        }
    }

    /**
     * Names the section of a header or empty row, using the same order as getItemViewType; guests
     * only have OFFERS. With rewards, positions 0 through rewards.size are REWARDS; without
     * rewards, only positions 0 and 1 (header and placeholder) are.
     */
    private fun getSectionType(index: Int): Section {
        if (UserManager.getInstance().isGuest()) {
            return Section.OFFERS
        }
        if (if (index == 0 || !rewards.isEmpty()) index <= rewards.size else index == 1) {
            return Section.REWARDS
        }
        // count is the size of the rewards block, header included: 1 + rewards.size, or 2 when
        // empty. That makes i equal 0 at the next header.
        var count = 1
        if (rewards.isEmpty()) count++ else count = count + rewards.size
        var i = index - count
        // i from 0 to activateOffers.size covers the activate header and its offers.
        if (!activateOffers.isEmpty() && i <= activateOffers.size) {
            return Section.ACTIVATE_OFFERS
        }
        if (!activateOffers.isEmpty()) i = i - (activateOffers.size + 1)
        // Same test as for rewards: i = 0 is the offers header, followed by its offers or by one
        // placeholder at i = 1, and anything later is bonus points. Example with 2 rewards, 3
        // offers and no activate offers: position 7 gives i = 4, which is past 3, so it is
        // BONUS_POINTS.
        if (if (i == 0 || !currentOffers.isEmpty()) i <= currentOffers.size else i == 1) {
            return Section.OFFERS
        }
        return Section.BONUS_POINTS
    }

    /**
     * Maps a row position to its offer, or to null for header, placeholder and out-of-range
     * positions; bindItemHolder calls it only for type 1 rows.
     */
    private fun getItemAt(index: Int): Offer? {
        if (UserManager.getInstance().isGuest()) {
            return if (index <= 0 || currentOffers.isEmpty() || index > currentOffers.size) {
                null
            } else currentOffers[index - 1]
        }
        if (index > 0 && !rewards.isEmpty() && index <= rewards.size) {
            return rewards[index - 1]
        }
        // Same block arithmetic as getSectionType: i is 0 at the header after the rewards block,
        // so offers sit at i = 1 to size and i = 0 falls through.
        var count = 1
        if (rewards.isEmpty()) count++ else count = count + rewards.size
        var i = index - count
        if (i > 0 && !activateOffers.isEmpty() && i <= activateOffers.size) {
            return activateOffers[i - 1]
        }
        if (!activateOffers.isEmpty()) i = i - (activateOffers.size + 1)
        if (i > 0 && !currentOffers.isEmpty() && i <= currentOffers.size) {
            return currentOffers[i - 1]
        }
        // Skips the current offers block (its header, plus its rows or its placeholder) before the
        // bonus offers. Example with 2 rewards, 3 offers and 1 bonus offer: position 8 gives i =
        // 5, which is too large for offers, then 5 - 4 = 1, so the result is bonusPointOffers[0].
        count = 1
        if (currentOffers.isEmpty()) count++ else count = count + currentOffers.size
        i -= count
        return if (i > 0 && !bonusPointOffers.isEmpty() && i <= bonusPointOffers.size) {
            bonusPointOffers[i - 1]
        } else null
    }

    /**
     * Replaces the whole content: it clears all four lists, reloads them from the new map and
     * redraws every row, since rows in any section may shift.
     */
    fun updateOffers(offers: Map<String, List<Offer?>>?) {
        currentOffers.clear()
        rewards.clear()
        activateOffers.clear()
        bonusPointOffers.clear()
        loadOffers(offers)
        notifyDataSetChanged()
    }

    /**
     * Reads the keys rewards, currentOffers, activateOffers, bonusPointOffers and cyclicOffers. A
     * missing key leaves that list empty, and a null map leaves all of them empty. The order
     * matters: opted-in activate offers are appended after the current offers, and cyclic offers
     * are inserted at the front last.
     */
    private fun loadOffers(offers: Map<String, List<Offer?>>?) {
        if (offers != null) {
            var list = offers["rewards"]
            if (list != null) {
                // Recorded before the suspension check, so getItemViewType can tell suspended
                // rewards apart from having none.
                rewardCount = list.size
                if (!LoyaltyManager.getInstance().isLoyaltyStatusSuspended()) {
                    // With loyalty tiers on, every reward is kept and bindItemHolder locks the
                    // ones of another tier; with tiers off, mismatched rewards are dropped here.
                    if (FeatureToggles.isLoyaltyTiersEnabled()) {
                        rewards.addAll(list)
                    } else {
                        // The tier match ignores case, and an offer with no tier is kept. For user
                        // tier "a", tiers null and "A" stay while "b" is dropped. When
                        // getLoyalty() gives null, every offer that has a tier is dropped.
                        val rewards: MutableList<Offer?> = ArrayList()
                        for (item in list) {
                            // offers of another loyalty tier are left out
                            if (item?.tier != null &&
                                    !item.tier.equals(LoyaltyManager.getInstance().getLoyalty()?.tier, true)) {
                                continue
                            }
                            rewards.add(item)
                        }
                        this.rewards.addAll(rewards)
                    }
                }
            }
            list = offers["currentOffers"]
            if (list != null) {
                if (FeatureToggles.isLoyaltyTiersEnabled()) {
                    // Current offers lose any entry that shares an offerId with a cyclic offer, so
                    // a cyclic offer added below is not listed twice.
                    currentOffers.addAll(excludeCyclicDuplicates(list, offers))
                } else {
                    val currentOffers: MutableList<Offer?> = ArrayList()
                    for (item in excludeCyclicDuplicates(list, offers)) {
                        if (item?.tier != null &&
                                !item.tier.equals(LoyaltyManager.getInstance().getLoyalty()?.tier, true)) {
                            continue
                        }
                        currentOffers.add(item)
                    }
                    this.currentOffers.addAll(currentOffers)
                }
            }
            list = offers["activateOffers"]
            if (list != null) {
                // An offer not flagged opt-in but carrying an opt-in date goes to currentOffers,
                // after the offers already there, with no tier check. Every other entry, null ones
                // included, goes to the activate list, unless tiers are off and its tier does not
                // match.
                for (offer in excludeCyclicDuplicates(list, offers)) {
                    if (offer != null && !offer.isOptIn && offer.optInDate != null) {
                        currentOffers.add(offer)
                    } else if (FeatureToggles.isLoyaltyTiersEnabled()) {
                        activateOffers.add(offer)
                    } else if (offer?.tier == null ||
                            offer.tier.equals(LoyaltyManager.getInstance().getLoyalty()?.tier, true)) {
                        activateOffers.add(offer)
                    }
                }
            }
            list = offers["bonusPointOffers"]
            if (list != null) {
                if (FeatureToggles.isLoyaltyTiersEnabled()) {
                    // Bonus offers follow the same tier rule and cyclic deduplication as current
                    // offers.
                    bonusPointOffers.addAll(excludeCyclicDuplicates(list, offers))
                } else {
                    val bonusOffers: MutableList<Offer?> = ArrayList()
                    for (item in excludeCyclicDuplicates(list, offers)) {
                        if (item?.tier != null &&
                                !item.tier.equals(LoyaltyManager.getInstance().getLoyalty()?.tier, true)) {
                            continue
                        }
                        bonusOffers.add(item)
                    }
                    bonusPointOffers.addAll(bonusOffers)
                }
            }
            // Cyclic offers are added only when the toggle is on and the user has not opted out.
            // They are inserted one by one at increasing indices, so they lead currentOffers in
            // their own order: current [A, B] with cyclic [X, Y] becomes [X, Y, A, B].
            if (FeatureToggles.isCyclicOffersEnabled() && !CyclicOfferSettings.getInstance().isOptedOut()) {
                val cyclicOffers = offers["cyclicOffers"]
                if (cyclicOffers != null) {
                    var index = 0
                    for (item in cyclicOffers) {
                        currentOffers.add(index, item)
                        index++
                    }
                }
            }
        }
    }

    /**
     * Returns a copy of offers without any entry whose offerId matches a cyclic offer's offerId,
     * ignoring case; the map's own lists stay unchanged. Because String?.equals treats two nulls
     * as equal, an entry with no offerId is also removed when some cyclic offer has none.
     */
    private fun excludeCyclicDuplicates(offers: List<Offer?>, allOffers: Map<String, List<Offer?>>?): Collection<Offer?> {
        val filtered: MutableList<Offer?> = ArrayList()
        filtered.addAll(offers)
        if (allOffers != null) {
            val cyclic = allOffers["cyclicOffers"]
            if (cyclic != null) {
                for (cyc in cyclic) {
                    filtered.removeIf { offer: Offer? -> sameOfferId(cyc, offer) }
                }
            }
        }
        return filtered
    }

    private fun sameOfferId(cyc: Offer?, offer: Offer?): Boolean {
        return (offer?.offerId).equals(cyc?.offerId, true)
    }

    /**
     * Reward rows are recognised by type, not by which list holds them; notifyOfferChanged uses
     * this to pick the reward analytics event and index.
     */
    private fun isRewardOffer(offer: Offer): Boolean {
        return offer.type.equals("REWARD", true)
    }

    /**
     * Type CYCLICOFFER, case ignored, selects the tracker layout in bindItemHolder.
     */
    private fun isCyclicOffer(offer: Offer): Boolean {
        return offer.type.equals("CYCLICOFFER", true)
    }

    /**
     * Membership is tested by id with ==, so an offer whose id is null is never found.
     */
    private fun containsActivateOffer(offer: Offer): Boolean {
        for (anOffer in activateOffers) {
            val activateId = anOffer?.id
            if (activateId != null && activateId == offer.id) {
                return true
            }
        }
        return false
    }

    private fun containsBonusPointOffer(offer: Offer): Boolean {
        for (anOffer in bonusPointOffers) {
            val bonusId = anOffer?.id
            if (bonusId != null && bonusId == offer.id) {
                return true
            }
        }
        return false
    }

    private fun containsCurrentOffer(offer: Offer): Boolean {
        for (anOffer in currentOffers) {
            val currentId = anOffer?.id
            if (currentId != null && currentId == offer.id) {
                return true
            }
        }
        return false
    }

    /**
     * Must give the same row count that the position walks above produce. Guests get one header
     * plus max(1, offers). Signed-in users get the rewards block (size or 1), three headers, the
     * bonus block (size or 1), the activate block (size plus a header, or nothing) and the offers
     * block (size or 1). Example: 2 rewards, no activate offers, 3 offers and 1 bonus offer give 2
     * + 3 + 1 + 3 = 9 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (UserManager.getInstance().isGuest()) {
            if (currentOffers.isNotEmpty()) {
                count = currentOffers.size
            } else {
                count++
            }
            return count + 1
        }
        //rewards
        if (rewards.isNotEmpty()) {
            count = count + rewards.size
        } else {
            count++
        }
        //titles
        count++
        count++
        count++
        //bonus points
        if (bonusPointOffers.isNotEmpty()) {
            count = count + bonusPointOffers.size
        } else {
            count++
        }
        //activate
        if (activateOffers.isNotEmpty()) {
            count = count + activateOffers.size
            count++
        }

        //current
        count = if (currentOffers.isNotEmpty()) {
            count + currentOffers.size
        } else {
            // This is the placeholder row for an empty offers section.
            count++
            count
        }
        return count
    }

    /**
     * View types come from getItemViewType, and any type other than 0, 1 and 3 gets the
     * empty-message layout. Each holder constructor stores only its own binding, which lets
     * bindItemHolder tell the layouts apart.
     */
    fun createItemHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        return when (viewType) {
            0 -> {
                val binding: SectionHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.sub_section_header, parent, false)
                OfferHolder(binding)
            }
            1 -> {
                val binding: OfferItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.offer_selector_offer_item, parent, false)
                OfferHolder(binding)
            }
            // The unavailable layout gets a holder with no binding stored, so bindItemHolder
            // leaves it as inflated.
            3->{
                val binding: RewardUnavailableBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.reward_unavailable_error_message, parent, false)
                OfferHolder(binding)
            }
            else -> {
                val binding: EmptyOfferBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.offer_selector_empty, parent, false)
                OfferHolder(binding)
            }
        }
    }

    /**
     * Fills one row according to its view type. Rows are recycled, so visibilities, listeners,
     * margins and typefaces set in one branch are generally set again in the sibling branches;
     * changing one branch alone can leave state from an earlier offer on a reused row.
     */
    fun bindItemHolder(holder: OfferHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val binding: SectionHeaderBinding? = holder.headerBinding
            if (binding != null) {
                val titleView = binding.sectionHeaderText
                if (titleView != null) {
                    // Titles come from getSectionType for the same position, so a header's text
                    // follows the section order used by getItemViewType.
                    when (getSectionType(position)) {
                        Section.REWARDS -> titleView.setText(R.string.rewardsSubHeader)
                        Section.BONUS_POINTS -> titleView.setText(R.string.pointsSubHeader)
                        Section.OFFERS -> titleView.setText(R.string.offersNewSubHeader)
                        Section.ACTIVATE_OFFERS -> titleView.setText(R.string.activateOffersSubHeader)
                    }
                    titleView.setTextColor(titleView.getContext().getColor(R.color.header_black))
                }
            }
        } else if (getItemViewType(position) == 2) {
            val binding: EmptyOfferBinding? = holder.emptyBinding
            if (binding != null) {
                val messageView = binding.messageView
                if (messageView != null) {
                    // There is no empty message for ACTIVATE_OFFERS, because that section only
                    // exists while it has offers.
                    when (getSectionType(position)) {
                        Section.REWARDS -> messageView.setText(R.string.empty_reward_message)
                        Section.BONUS_POINTS -> messageView.setText(R.string.emptyPointsMessage)
                        Section.OFFERS -> messageView.setText(R.string.emptyOffersMessage)
                        else -> {
                        }
                    }
                }
            }
        } else if (getItemViewType(position) == 1) {
            val offer: Offer? = getItemAt(position)
            if (offer != null) {
                val binding: OfferItemBinding? = holder.offerBinding
                if (binding != null) {
                    // Cyclic offers use the tracker layout. The full cyclic record is looked up in
                    // the repository by offerId; when it is absent, the icon is hidden and taps
                    // are disabled below.
                    if (isCyclicOffer(offer)) {
                        val cyclicOffers = CyclicOfferRepository.getInstance().getCyclicOffersInOtherOffers()
                        val cyclicOffer = cyclicOffers?.get(offer.offerId)
                        binding.offerContent.setVisibility(View.GONE)
                        binding.cyclicLayout.getRoot().setVisibility(View.VISIBLE)
                        var pair = binding.cyclicLayout
                        pair.tracker.descriptionText.setText(offer.description)
                        val offerTypeCyclic: String? = offer.cyclicType
                        if (offerTypeCyclic == AppUtils.CyclicType.VISIT.value) {
                            pair.tracker.progressRow.progressContainer.setVisibility(View.GONE)
                            pair.tracker.visitRow.visitContainer.setVisibility(View.VISIBLE)
                            val messageID: String? = offer.messageId
                            // The final visit step shows the bonus amount in a bubble only for
                            // POINTS messages whose bonusPoints is null or at most three
                            // characters, such as 500. Longer values such as 1000, and other
                            // messages, show the gift instead.
                            if (messageID != null && messageID.equals(OfferUtils.MessageType.POINTS.value, true)) {
                                val spendAmount: String? = offer.bonusPoints
                                if (spendAmount == null || spendAmount.length <= 3) {
                                    pair.tracker.visitRow.finalGift.setVisibility(View.GONE)
                                    pair.tracker.visitRow.finalBubble.setVisibility(View.VISIBLE)
                                    pair.tracker.visitRow.finalBonusText.setText(offer.bonusPoints)
                                } else {
                                    pair.tracker.visitRow.finalGift.setVisibility(View.VISIBLE)
                                    pair.tracker.visitRow.finalBubble.setVisibility(View.GONE)
                                }
                            } else {
                                pair.tracker.visitRow.finalGift.setVisibility(View.VISIBLE)
                                pair.tracker.visitRow.finalBubble.setVisibility(View.GONE)
                            }
                            // The order matters: steps are hidden for the target count, then all
                            // are cleared, then the completed ones are selected, so a recycled row
                            // keeps no selection from another offer.
                            setRowVisibility(offer, pair.tracker)
                            setAllSteps(false, pair.tracker)
                            bindSelection(offer, pair.tracker)
                            val visitFormat = context.getString(R.string.number_of_visits_completed)
                            // Visit offers print progress as a whole number of visits.
                            bindPointsText(offer, pair.tracker, visitFormat, false)
                        } else if (offerTypeCyclic == AppUtils.CyclicType.SPEND.value) {
                            pair.tracker.visitRow.visitContainer.setVisibility(View.GONE)
                            pair.tracker.progressRow.progressContainer.setVisibility(View.VISIBLE)
                            val spendFormat = context.getString(R.string.dollar_of_spent)
                            // Spend offers print progress as a decimal dollar amount and also fill
                            // the progress bar.
                            bindPointsText(offer, pair.tracker, spendFormat, true)
                            bindProgress(offer, pair.tracker)
                        } else if (offerTypeCyclic == AppUtils.CyclicType.PRIMITIVE.value) {
                            pair.tracker.visitRow.visitContainer.setVisibility(View.GONE)
                            pair.tracker.progressRow.progressContainer.setVisibility(View.VISIBLE)
                            // Primitive offers show a reset, empty and disabled bar, with no
                            // points text.
                            pair.tracker.progressRow.giftIcon.setImageResource(R.drawable.gift_icon_espresso)
                            pair.tracker.progressRow.giftCircle.setSelected(false)
                            pair.tracker.progressRow.bonusBubble.setSelected(false)
                            pair.tracker.progressRow.bonusText.setSelected(false)
                            pair.tracker.progressRow.progressBar.setThumb(null)
                            pair.tracker.progressRow.progressBar.setProgress(0)
                            pair.tracker.progressRow.progressBar.setEnabled(false)
                            pair.tracker.descriptionText.setText(offer.description)
                            pair.tracker.pointsText.setVisibility(View.GONE)
                        } else {
                            pair.tracker.visitRow.visitContainer.setVisibility(View.GONE)
                            pair.tracker.progressRow.progressContainer.setVisibility(View.GONE)
                        }
                        pair.cyclicName.setText(offer.name)
                        //region cyclic icon setup
                        if ((!offer.cyclicType.equals(AppUtils.CyclicType.PRIMITIVE.value, true) &&
                                        offer.progress == offer.targetCount.toDouble()) || cyclicOffer == null) {
                            pair.cyclicIcon.setVisibility(View.GONE)
                        } else {
                            pair.cyclicIcon.setVisibility(View.VISIBLE)
                        }
                        //endregion
                        val expires = DateHelper.formatSlashDate(offer.clientExpirationDate)
                        val expiresString = DateHelper.formatMonthDayYear(offer.clientExpirationDate)
                        var mExpires = pair.cyclicExpires
                        mExpires.setText(String.format(context.getString(R.string.expires), *arrayOf<Any?>(expires)))
                        mExpires.setContentDescription(context.getString(R.string.exp_cd, expiresString))
                        // endingSoon is a nullable Boolean, so null counts as not ending soon. The
                        // clock and bold font appear only when the expiring-soon toggle is on, the
                        // offer is incomplete or has targetCount 0, and the date is not in the far
                        // future. Every other path resets the icon and font for recycled rows.
                        if (java.lang.Boolean.TRUE == offer.endingSoon) {
                            if (FeatureToggles.isExpiringSoonEnabled() && (offer.targetCount == 0 || offer.progress != offer.targetCount.toDouble())) {
                                if (!OfferUtils.isDateInFarFuture(offer)) {
                                    pair.cyclicClock.setVisibility(View.VISIBLE)
                                    mExpires.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gray_clock, 0, 0, 0)
                                    mExpires.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaBold.otf"))
                                } else {
                                    pair.cyclicClock.setVisibility(View.GONE)
                                    mExpires.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    mExpires.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaRegular.otf"))
                                }
                            } else {
                                pair.cyclicClock.setVisibility(View.GONE)
                                mExpires.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                mExpires.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaRegular.otf"))
                            }
                        } else {
                            pair.cyclicClock.setVisibility(View.GONE)
                            mExpires.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            mExpires.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaRegular.otf"))
                        }
                        binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bottom_divider))
                        // Tapping opens the repository's cyclic offer rather than the row's own
                        // offer, and only while that offer exists and the row's offer is primitive
                        // or unfinished. Otherwise the listener is cleared, so a recycled row
                        // drops any listener it had before.
                        if ((offer.cyclicType == AppUtils.CyclicType.PRIMITIVE.value ||
                                        offer.progress != offer.targetCount.toDouble()) && cyclicOffer != null) {
                            binding.getRoot().setOnClickListener { view: View ->
                                onCyclicOfferClick(position, cyclicOffer)
                            }
                        } else {
                            binding.getRoot().setOnClickListener(null)
                        }
                    } else {
                        // Plain offer card; the cyclic content is hidden because this holder may
                        // have shown a cyclic offer before.
                        binding.cyclicLayout.cyclicContent.setVisibility(View.GONE)
                        binding.offerContent.setVisibility(View.VISIBLE)
                        if (offer.name != null) {
                            binding.offerName.setText(offer.name)
                            binding.offerName.setContentDescription(offer.name)
                        } else {
                            binding.offerName.setText("N/A")
                        }
                        var expires: String?
                        var expiresString: String?
                        val clientExpires: Date? = offer.clientExpirationDate
                        // The client expiration date is used only when clientExpiration is set;
                        // otherwise OfferUtils supplies both the shown text and its spoken form.
                        if (offer.clientExpiration != null) {
                            expires = DateHelper.formatSlashDate(clientExpires)
                            expiresString = DateHelper.formatMonthDayYear(clientExpires)
                        } else {
                            expires = OfferUtils.getExpiryText(offer)
                            expiresString = OfferUtils.getExpiryContentDescription(offer)
                        }
                        binding.expiresText.setText(String.format(context.getString(R.string.expires), *arrayOf<Any?>(expires)))
                        binding.expiresText.setContentDescription(context.getString(R.string.exp_cd, expiresString))
                        // The expiry text is hidden only when the offer's expiration is optional
                        // and its date lies in the far future.
                        if (OfferUtils.isExpirationOptional(offer) && OfferUtils.isDateInFarFuture(offer)) {
                            binding.expiresText.setVisibility(View.GONE)
                        } else {
                            binding.expiresText.setVisibility(View.VISIBLE)
                        }
                        if (java.lang.Boolean.TRUE == offer.endingSoon) {
                            if (FeatureToggles.isExpiringSoonEnabled() && !OfferUtils.isDateInFarFuture(offer)) {
                                binding.expiringClock.setVisibility(View.VISIBLE)
                                binding.expiresText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gray_clock, 0, 0, 0)
                                binding.expiresText.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaBold.otf"))
                            } else {
                                binding.expiringClock.setVisibility(View.GONE)
                                binding.expiresText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                binding.expiresText.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaRegular.otf"))
                            }
                        } else {
                            binding.expiringClock.setVisibility(View.GONE)
                            binding.expiresText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.expiresText.setTypeface(Typeface.createFromAsset(binding.expiresText.getContext().getResources().getAssets(), "fonts/ProximaNovaRegular.otf"))
                        }
                        // Both listeners are set on every bind, so they capture this row's
                        // position and offer.
                        binding.getRoot().setOnClickListener { view: View ->
                            onOfferClick(position, offer)
                        }
                        binding.lockedOverlay.setOnClickListener { view: View ->
                            listener?.onItemClick(position)
                        }
                        // Normal card when the offer needs no opt-in or has already been
                        // activated; the else branch covers the remaining case, an opt-in offer
                        // with no opt-in date.
                        if (!offer.isOptIn || offer.optInDate != null) {
                            binding.offerArrow.setVisibility(View.VISIBLE)
                            binding.activateButton.setVisibility(View.GONE)
                            binding.activateDivider.setVisibility(View.GONE)
                            binding.activateHeader.setVisibility(View.GONE)
                            binding.activateBanner.setVisibility(View.GONE)
                            binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.bottom_divider))
                            binding.activateText.setVisibility(View.GONE)
                            val url = ImageUrl.Builder(context)
                                    .images(offer.images)
                                    .type("tile")
                                    .build()
                            // An empty URL skips the image load.
                            if (url.isNotEmpty()) {
                                Glide.with(context)
                                        .load(url)
                                        .apply((RequestOptions().centerCrop() as RequestOptions)
                                                .placeholder(R.drawable.ic_offers_null))
                                        .into(binding.offerImage)
                            }
                            // The margins depend on the clock visibility set in the expiry block
                            // above, so this step has to run after it.
                            if (binding.expiringClock.getVisibility() == View.VISIBLE) {
                                val params = binding.expiringClock.getLayoutParams() as ViewGroup.MarginLayoutParams
                                params.setMargins(0, 0, 10, 0)
                                binding.expiringClock.setLayoutParams(params)
                            } else {
                                val params = binding.expiresText.getLayoutParams() as ViewGroup.MarginLayoutParams
                                params.setMargins(0, 0, 0, 0)
                                binding.expiresText.setLayoutParams(params)
                            }
                        } else if (offer.isOptIn && offer.optInDate == null) {
                            // the header above the banner is only shown for the first offer to activate
                            binding.activateHeader.setVisibility(View.GONE)
                            binding.activateBanner.setVisibility(View.VISIBLE)
                            // Looks up this offer in activateOffers by id; an offer that is not
                            // found keeps the header hidden and the banner visible.
                            for (i in activateOffers.indices) {
                                val activateOffer = activateOffers[i] ?: continue
                                val thisOfferID = activateOffer.id
                                val id = offer.id
                                if (thisOfferID != null && thisOfferID == id) {
                                    if (i == 0) {
                                        binding.activateHeader.setVisibility(View.VISIBLE)
                                        binding.activateBanner.setVisibility(View.VISIBLE)
                                    } else {
                                        binding.activateHeader.setVisibility(View.GONE)
                                        binding.activateBanner.setVisibility(View.VISIBLE)
                                    }
                                    break
                                }
                            }
                            binding.offerArrow.setVisibility(View.GONE)
                            binding.activateButton.setVisibility(View.VISIBLE)
                            binding.activateDivider.setVisibility(View.VISIBLE)
                            binding.activateText.setVisibility(View.VISIBLE)
                            binding.activateText.setText(context.getString(R.string.activate_this_offer))
                            binding.activateText.setContentDescription(context.getString(R.string.activate_this_offer))
                            // The locked icon replaces the tile image, and no image request is
                            // made for rows awaiting activation.
                            binding.offerImage.setImageResource(R.drawable.ic_locked_filled)
                            binding.getRoot().setBackground(null)
                            //move expire text
                            if (binding.expiringClock.getVisibility() == View.VISIBLE) {
                                // Extra bottom margin for the activation layout (40 under the
                                // clock, 30 under the text), where the normal card uses 0.
                                val params = binding.expiringClock.getLayoutParams() as ViewGroup.MarginLayoutParams
                                params.setMargins(0, 0, 10, 40)
                                binding.expiringClock.setLayoutParams(params)
                            } else {
                                val params = binding.expiresText.getLayoutParams() as ViewGroup.MarginLayoutParams
                                params.setMargins(0, 0, 0, 30)
                                binding.expiresText.setLayoutParams(params)
                            }
                        }
                        // The badge shows whenever the offer names a tier, whether or not it
                        // matches the user's tier.
                        if (offer.tier.isNullOrEmpty()) {
                            binding.tierBadge.setVisibility(View.GONE)
                        } else {
                            binding.tierBadge.setVisibility(View.VISIBLE)
                        }
                        //FEATURE TOGGLE LOYALTY
                        if (FeatureToggles.isLoyaltyTiersEnabled()) {
                            // Offers of another tier, and any tiered offer when there is no
                            // loyalty record, are dimmed to 0.8 alpha and covered by the locked
                            // overlay. setClickable(false) must come after setOnClickListener
                            // above, because setting a click listener makes the view clickable
                            // again.
                            if (offer.tier != null && !offer.tier.equals(LoyaltyManager.getInstance().getLoyalty()?.tier, true)) {
                                binding.availableLayout.setVisibility(View.GONE)
                                binding.lockedOverlay.setVisibility(View.VISIBLE)
                                binding.offerDetails.setAlpha(0.8f)
                                binding.offerImage.setAlpha(0.8f)
                                binding.getRoot().setClickable(false)
                            } else {
                                binding.availableLayout.setVisibility(View.VISIBLE)
                                binding.lockedOverlay.setVisibility(View.GONE)
                                binding.offerDetails.setAlpha(1f)
                                binding.offerImage.setAlpha(1f)
                                binding.getRoot().setClickable(true)
                            }
                        } else {
                            // With tiers off, no row is locked.
                            binding.availableLayout.setVisibility(View.VISIBLE)
                            binding.lockedOverlay.setVisibility(View.GONE)
                            binding.offerDetails.setAlpha(1f)
                            binding.offerImage.setAlpha(1f)
                            binding.getRoot().setClickable(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the click through notifyOfferChanged and the cyclic events, then hands the repository's
     * cyclic offer to the listener with true as the second argument.
     */
    private fun onCyclicOfferClick(position: Int, cyclicOffer: Offer) {
        notifyOfferChanged(position)
        sendCurrentOfferEvents(cyclicOffer)
        listener?.onOfferClick(cyclicOffer, true)
    }

    /**
     * Logs the click, then passes the row's own offer to the listener with false.
     */
    private fun onOfferClick(position: Int, offer: Offer) {
        notifyOfferChanged(position)
        listener?.onOfferClick(offer, false)
    }

    /**
     * Logs one cyclic click for each currentOffers entry whose offerId matches, ignoring case,
     * using its 1-based index in that list. Since cyclic offers lead currentOffers, the first
     * cyclic offer reports 1.
     */
    private fun sendCurrentOfferEvents(offer: Offer?) {
        if (offer != null) {
            for ((index, currentOffer) in currentOffers.withIndex()) {
                if ((currentOffer?.offerId).equals(offer.offerId, true)) {
                    AnalyticsManager.getInstance(context).trackCyclicOfferClick(
                            AnalyticsManager.Screen.OFFERS_AND_REWARDS.value,
                            offer.offerId,
                            offer.name,
                            (index + 1).toString()
                    )
                }
            }
        }
    }

    private fun bindPointsText(offer: Offer, binding: OfferTrackerBinding, textFormat: String, isDollar: Boolean) {
        val textView = binding.pointsText
        textView.visibility = View.VISIBLE
        // A finished offer gets a completion line: the DEFAULT message renders as bold HTML, and
        // any other message gets the bonus-points sentence with the amount in display font and
        // primary colour.
        if (offer.progress == offer.targetCount.toDouble()) {
            val messageID: String? = offer.messageId
            if (messageID != null && messageID.equals(OfferUtils.MessageType.DEFAULT.value, true)) {
                textView.setText(Html.fromHtml(context.getString(R.string.everything_adds_up_to_more), Html.FROM_HTML_MODE_COMPACT))
                textView.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/ProximaNovaBold.otf"))
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/ProximaNovaSemiBold.otf"))
                val string = String.format(context.getString(R.string.you_did_it_enjoy_bonus_points), offer.bonusPoints)
                val spannable: Spannable? = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT))
                SpanUtils.applySpanToText(textView, spannable, FontSpan(context, "DunkinSansDisplay.ttf"), offer.bonusPoints)
                SpanUtils.applySpanToText(textView, spannable, ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)), offer.bonusPoints)
            }
        } else {
            // Otherwise it formats textFormat with progress and targetCount and bolds both
            // numbers. A visit with progress 3.0 of 5 prints 3 and 5, while spend progress 12.5
            // prints 12.5.
            textView.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/ProximaNovaSemiBold.otf"))
            val spannable: Spannable? = Spannable.Factory.getInstance().newSpannable(String.format(textFormat, *arrayOf<Any>(if (isDollar) offer.progress else offer.progress.toInt(), offer.targetCount)))
            SpanUtils.applySpanToText(textView, spannable, FontSpan(context, "ProximaNovaExtraBold.otf"), if (isDollar) offer.progress.toString() else offer.progress.toInt().toString())
            SpanUtils.applySpanToText(textView, spannable, FontSpan(context, "ProximaNovaExtraBold.otf"), offer.targetCount.toString())
        }
    }

    private fun bindProgress(offer: Offer?, binding: OfferTrackerBinding?) {
        if (offer != null && binding != null) {
            val progressRowBinding: ProgressRowBinding = binding.progressRow
            progressRowBinding.progressBar.setEnabled(false)
            // Percent complete: progress 7.5 of a target of 10 gives 75. When progress and
            // targetCount are both 0 the division gives NaN, which roundToInt would reject, so it
            // is mapped to 0.
            progressRowBinding.progressBar.setProgress((100 * offer.progress / offer.targetCount).let { if (it.isNaN()) 0 else it.roundToInt() })
            // The marker thumb appears only once there is some progress.
            if (progressRowBinding.progressBar.getProgress() > 0) {
                progressRowBinding.progressBar.setThumb(ContextCompat.getDrawable(context, R.drawable.points_marker))
            } else {
                progressRowBinding.progressBar.setThumb(null)
            }
            val messageID: String? = offer.messageId
            val spendAmount: String? = offer.bonusPoints
            // The gift shows when bonusPoints is longer than three characters or the message is
            // DEFAULT. Otherwise the bubble shows the amount, including when bonusPoints is empty
            // or null. "1000" gives the gift and "250" gives the bubble.
            if (!(spendAmount.isNullOrEmpty() || spendAmount != null && spendAmount.length <= 3) || messageID != null && messageID.equals(OfferUtils.MessageType.DEFAULT.value, true)) {
                progressRowBinding.giftIcon.setVisibility(View.VISIBLE)
                progressRowBinding.giftCircle.setVisibility(View.VISIBLE)
                progressRowBinding.bonusBubble.setVisibility(View.GONE)
            } else {
                progressRowBinding.giftIcon.setVisibility(View.GONE)
                progressRowBinding.giftCircle.setVisibility(View.INVISIBLE)
                progressRowBinding.bonusBubble.setVisibility(View.VISIBLE)
                progressRowBinding.bonusText.setText(offer.bonusPoints)
            }
            // A finished offer switches to the white gift and selected markers. A POINTS message
            // also rewrites the description with the spent amount and the bonus in bold, and every
            // other case restores the plain description.
            if (offer.progress == offer.targetCount.toDouble()) {
                progressRowBinding.giftIcon.setImageResource(R.drawable.gift_icon_white)
                progressRowBinding.giftCircle.setSelected(true)
                progressRowBinding.bonusBubble.setSelected(true)
                progressRowBinding.bonusText.setSelected(true)
                val messageID: String? = offer.messageId
                if (messageID != null && messageID.equals(OfferUtils.MessageType.POINTS.value, true)) {
                    val spannable: Spannable? = Spannable.Factory.getInstance().newSpannable(String.format(context.getString(R.string.spend_and_get_bonus_points), offer.progress.toInt(), offer.bonusPoints))
                    SpanUtils.applySpanToText(binding.descriptionText, spannable, FontSpan(context, "ProximaNovaBold.otf"), offer.bonusPoints + " bonus points!")
                    SpanUtils.applySpanToText(binding.descriptionText, spannable, FontSpan(context, "ProximaNovaBold.otf"), offer.progress.toInt().toString())
                } else {
                    binding.descriptionText.setText(offer.description)
                }
            } else {
                progressRowBinding.giftIcon.setImageResource(R.drawable.gift_icon_espresso)
                progressRowBinding.giftCircle.setSelected(false)
                progressRowBinding.bonusBubble.setSelected(false)
                progressRowBinding.bonusText.setSelected(false)
                binding.descriptionText.setText(offer.description)
            }
        }
    }

    /**
     * targetCount 2 hides steps two to four and the final line, 3 keeps step two, and 4 keeps step
     * three as well. Any other count, 0 and 1 included, shows steps two to four and the final
     * line.
     */
    private fun setRowVisibility(offer: Offer, binding: OfferTrackerBinding) {
        val row = binding.visitRow
        when (offer.targetCount) {
            2 -> {
                row.stepTwoCircle.setVisibility(View.GONE)
                row.stepThreeLine.setVisibility(View.GONE)
                row.stepThreeCircle.setVisibility(View.GONE)
                row.stepFourLine.setVisibility(View.GONE)
                row.stepFourCircle.setVisibility(View.GONE)
                row.finalLine.setVisibility(View.GONE)
            }
            3 -> {
                row.stepTwoCircle.setVisibility(View.VISIBLE)
                row.stepThreeLine.setVisibility(View.VISIBLE)
                row.stepThreeCircle.setVisibility(View.GONE)
                row.stepFourLine.setVisibility(View.GONE)
                row.stepFourCircle.setVisibility(View.GONE)
                row.finalLine.setVisibility(View.GONE)
            }
            4 -> {
                row.stepTwoCircle.setVisibility(View.VISIBLE)
                row.stepThreeLine.setVisibility(View.VISIBLE)
                row.stepThreeCircle.setVisibility(View.VISIBLE)
                row.stepFourLine.setVisibility(View.VISIBLE)
                row.stepFourCircle.setVisibility(View.GONE)
                row.finalLine.setVisibility(View.GONE)
            }
            else -> {
                row.stepTwoCircle.setVisibility(View.VISIBLE)
                row.stepThreeLine.setVisibility(View.VISIBLE)
                row.stepThreeCircle.setVisibility(View.VISIBLE)
                row.stepFourLine.setVisibility(View.VISIBLE)
                row.stepFourCircle.setVisibility(View.VISIBLE)
                row.finalLine.setVisibility(View.VISIBLE)
            }
        }
    }

    // Selects the visit steps one at a time, recursing until the completed visit count is reached
    private fun bindSelection(offer: Offer, binding: OfferTrackerBinding) {
        // A finished offer selects every step and leaves sectionIndex untouched.
        if (offer.targetCount == offer.progress.toInt()) {
            setAllSteps(true, binding)
        } else {
            // Example with progress 3 of 5: calls at sectionIndex 0, 1 and 2 select steps one to
            // three, and the fourth call finds 3 >= 3 and resets the index to 0 for the next row.
            // From the fifth visit on, the final step is selected only if targetCount is within
            // the visit tracker threshold.
            val selections = offer.progress.toInt()
            val row = binding.visitRow
            if (selections > 0 && sectionIndex < selections) {
                when (sectionIndex) {
                    0 -> {
                        row.stepOneCircle.setSelected(true)
                        row.stepOneLabel.setSelected(true)
                    }
                    1 -> {
                        row.stepTwoCircle.setSelected(true)
                        row.stepTwoLabel.setSelected(true)
                        row.stepTwoLine.setProgress(100)
                    }
                    2 -> {
                        row.stepThreeCircle.setSelected(true)
                        row.stepThreeLabel.setSelected(true)
                        row.stepThreeLine.setProgress(100)
                    }
                    3 -> {
                        row.stepFourCircle.setSelected(true)
                        row.stepFourLabel.setSelected(true)
                        row.stepFourLine.setProgress(100)
                    }
                    else -> if (offer.targetCount <= DunkinSettingsManager.getInstance().getVisitTrackerThresholdMaxValue()) {
                        setSelection(true, 100, binding)
                    } else {
                        setSelection(false, 0, binding)
                    }
                }
                sectionIndex++
                bindSelection(offer, binding)
            } else if (sectionIndex >= selections) {
                sectionIndex = 0
            }
        }
    }

    /**
     * Sets only the final step: its circle, gift, label, bonus text and the line leading to it.
     */
    private fun setSelection(selected: Boolean, progress: Int, binding: OfferTrackerBinding) {
        val row = binding.visitRow
        row.finalCircle.setSelected(selected)
        row.finalGift.setSelected(selected)
        row.finalLabel.setSelected(selected)
        row.finalBonusText.setSelected(selected)
        row.finalLine.setProgress(progress)
    }

    /**
     * Sets every step, the final one included, to one state: selected with full lines, or cleared.
     */
    private fun setAllSteps(selected: Boolean, binding: OfferTrackerBinding) {
        val row = binding.visitRow
        val progress = if (selected) 100 else 0
        row.stepOneCircle.setSelected(selected)
        row.stepOneLabel.setSelected(selected)
        row.stepTwoCircle.setSelected(selected)
        row.stepTwoLabel.setSelected(selected)
        row.stepTwoLine.setProgress(progress)
        row.stepThreeCircle.setSelected(selected)
        row.stepThreeLabel.setSelected(selected)
        row.stepThreeLine.setProgress(progress)
        row.stepFourCircle.setSelected(selected)
        row.stepFourLabel.setSelected(selected)
        row.stepFourLine.setProgress(progress)
        setSelection(selected, progress, binding)
    }

    /**
     * Logs the click for signed-in users and changes no rows. The reported position counts the
     * offer across the rewards, activate, current and bonus lists in that order, ignoring headers;
     * it stays the row position when the offer is in none of them. With 2 rewards and no activate
     * offers, currentOffers[1] reports 3, and reward events receive the position plus one.
     */
    private fun notifyOfferChanged(position: Int) {
        var offerPosition = position
        val offer = getItemAt(position)
        if (offer != null) {
            if (isRewardOffer(offer)) {
                offerPosition = rewards.indexOf(offer)
            } else if (containsActivateOffer(offer)) {
                offerPosition = rewards.size + activateOffers.indexOf(offer)
            } else if (containsCurrentOffer(offer)) {
                offerPosition = rewards.size + activateOffers.size + currentOffers.indexOf(offer)
            } else if (containsBonusPointOffer(offer)) {
                offerPosition = rewards.size + activateOffers.size + currentOffers.size + bonusPointOffers.indexOf(offer)
            }
            if (!UserManager.getInstance().isGuest()) {
                if (isRewardOffer(offer)) {
                    AnalyticsManager.getInstance(context).trackRewardClick(offer.offerId, offer.name,
                            (offerPosition + 1).toString(), AnalyticsManager.Screen.OFFERS_AND_REWARDS.toString())
                } else {
                    AnalyticsManager.getInstance(context).trackOfferClick(offerPosition, offer)
                }
            }
        }
    }

    /**
     * Ids follow the row position, so an id marks a slot rather than an offer.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds whichever binding its constructor received; the other fields stay null, and the
     * unavailable-row constructor sets none of them.
     */
    class OfferHolder : RecyclerView.ViewHolder {
        var headerBinding: SectionHeaderBinding? = null
            private set
        var offerBinding: OfferItemBinding? = null
            private set
        var emptyBinding: EmptyOfferBinding? = null
            private set

        constructor(headerBinding: SectionHeaderBinding) : super(headerBinding.getRoot()) {
            this.headerBinding = headerBinding
        }

        constructor(offerBinding: OfferItemBinding) : super(offerBinding.getRoot()) {
            this.offerBinding = offerBinding
        }

        constructor(emptyBinding: EmptyOfferBinding) : super(emptyBinding.getRoot()) {
            this.emptyBinding = emptyBinding
        }

        constructor(binding: RewardUnavailableBinding) : super(binding.getRoot())
    }

    companion object {}

    /**
     * Runs after the property initializers above it, so the lists exist before loadOffers fills
     * them. When the offer map feature is on, the helper is given currentOffers and rewards as
     * loaded at construction.
     */
    init {
        loadOffers(offers)
        if (OfferUtils.isMapEnabled()) {
            val mapHelper = OfferMapHelper.getInstance()
            if (mapHelper != null) {
                mapHelper.addOffers(currentOffers)
                mapHelper.addRewards(rewards)
            }
        }
    }
}

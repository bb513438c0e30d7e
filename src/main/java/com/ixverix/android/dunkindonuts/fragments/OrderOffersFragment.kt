/*
 * Shows the checkout list of offers and rewards, fed by LiveData from an OrderOffersController and
 * the activity-scoped CheckoutViewModel. onCreateView builds the binding and controller, and
 * onViewCreated registers the observers through initUI before asking the controller for offers.
 * Controller callbacks arrive through the OrderOffersListener methods and are passed on to an
 * outer listener. Offers are copied into cachedOffers, and pickup-time changes recompute
 * eligibility and schedule a delayed adapter refresh on reloadHandler. The offer count sets
 * whether the list, the empty state or a count bubble shows, and onDestroyView removes observers,
 * pending refreshes and the binding.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment
import com.ixverix.android.dunkindonuts.newloyalty.offerandrewards.AddQualifyItemToCartPopUp
import com.dunkinbrands.otgo.R
import kotlinx.coroutines.launch
import common.AdditionalOffer
import o.CheckoutViewModel
import common.ErrorLogger
import o.FeatureFlags
import common.FragmentOrderOffersBinding
import common.LoyaltyManager
import common.OfferListItem
import o.OrderManager
import common.OrderOffersAdapter
import common.OrderOffersController
import common.OrderOffersListener
import common.PopUpVisibilityListener
import common.RawResourceUtils
import common.RewardCountTextDelegate
import common.RewardPointsManager
import common.RewardsState
import common.ScreenHintManager
import o.SessionManager
import common.UserProfileManager
import java.util.Date
import org.json.JSONObject

class OrderOffersFragment : DunkinFragment(), OrderOffersListener {

    /**
     * Activity-scoped, so a pickup time chosen by another screen of the same activity reaches the
     * observers here.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    /**
     * Set only between onCreateView and onDestroyView; every access goes through ?., so callbacks
     * that arrive after the view is gone do nothing.
     */
    private var binding: FragmentOrderOffersBinding? = null
    private var popUp: PopUpVisibilityListener? = null
    private var offerListController: OrderOffersController? = null
    /**
     * Outer receiver of the controller callbacks, set through setListener and cleared in
     * onDestroyView.
     */
    private var listener: OrderOffersListener? = null
    /**
     * Result of checkEligibility for cachedOffers and pickupDate; each scheduled refresh sets it
     * back to false after it runs.
     */
    private var isEligible = false
    private var hasAdditionalOffers = false
    /**
     * Copy of OrderManager's additional offers, taken in initAdapter; notifyToOfferListAdapter
     * reads only its "additionalOffers" key.
     */
    private var cachedOffers: HashMap<String, List<AdditionalOffer>> = hashMapOf()
    /**
     * Starts as the creation time and is replaced by each pickup time the observers receive.
     */
    private var pickupDate = Date()
    private var discountTotalUpdated = false
    /**
     * Passed to the adapter on each refresh; cleared when not eligible and rebuilt from
     * cachedOffers only when eligible and empty.
     */
    private var offerList: MutableList<OfferListItem> = mutableListOf()
    private var offerListAdapter: OrderOffersAdapter? = null
    /**
     * Becomes true on the first non-null zoned pickup time; until then "ASAP" notifications are
     * ignored.
     */
    private var isPickupTimeSet = false
    private val rewardsState = RewardsState.getInstance()
    private var qualifyPopupShown = false
    /**
     * Name of the first layer in the count-bubble JSON, used as the key for the count text; stays
     * empty if parsing fails.
     */
    private var layerName = ""
    private var mContext: Context? = null
    /**
     * Bound to the main looper, so delayed refreshes run on the UI thread.
     */
    private val reloadHandler = Handler(Looper.getMainLooper())
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for string lookups and the adapter; initAdapter dereferences it with !!, so it must
        // be attached by then.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderOffersBinding.inflate(inflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        offerListController = OrderOffersController(this)
        binding?.controller = offerListController

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HppCheckoutFragment.trackCheckoutScreenView()
        initUI()
        retrieveOrderOfferData()
    }

    /**
     * Picks the same raw file the count bubble will play, using the same threshold: 12 offers
     * selects the double-digit file, 9 selects the single one.
     */
    private fun fetchJsonStringFromRawFolder(numOfOffers: Int) {
        lifecycleScope.launch {

            // Get the resource ID of the JSON file in the 'raw' folder
            val resourceId =
                if (numOfOffers > 9) R.raw.checkout_reward_bubble_double_digit else R.raw.checkout_reward_bubble

            // Read the contents of the file into a string
            val jsonString = RawResourceUtils.readText(mContext, resourceId)

            // Reads layers[0].nm; a missing key, an empty array or malformed JSON is logged and
            // leaves layerName unchanged.
            try {
                val jsonObject = JSONObject(jsonString)

                // Get the "layers" array from the JSONObject
                val layersArray = jsonObject.getJSONArray("layers")

                // Access the first object in the "layers" array
                val layerObject = layersArray.getJSONObject(0)

                // Get the "nm" attribute from the layer object
                val nmValue = layerObject.getString("nm")
                    layerName = nmValue

            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Observers are removed while viewLifecycleOwner is still valid, and pending refreshes are
     * dropped so none touch the list after the binding is nulled.
     */
    override fun onDestroyView() {
        RewardPointsManager.getInstance().resetRemainingPoints()
        offerListController?.removeObservers(viewLifecycleOwner)
        offerListController = null
        listener = null
        reloadHandler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Clears any error shown by an earlier failure before passing the result on.
     */
    override fun orderOffersRetrieved(offerList: HashMap<String, List<AdditionalOffer>>) {
        binding?.errorLayout?.visibility = View.GONE
        listener?.orderOffersRetrieved(offerList)
    }

    /**
     * Hides the list, the count bubble and the empty state, so only the error layout shows, then
     * passes the failure on.
     */
    override fun orderOffersError() {
        binding?.offersRecyclerView?.visibility = View.GONE
        binding?.rewardCountAnimation?.visibility = View.INVISIBLE
        binding?.noOffersLayout?.visibility = View.GONE
        binding?.errorLayout?.visibility = View.VISIBLE
        listener?.orderOffersError()
    }

    /**
     * Results do not come back from this call; they arrive through the controller's LiveData and
     * the listener callbacks above.
     */
    fun retrieveOrderOfferData() {
        initErrorLayout()
        offerListController?.retrieveOffers()
    }

    /**
     * Does nothing until the first offers emission has created the adapter.
     */
    fun showShimmer(show: Boolean) {
        offerListAdapter?.showShimmer(show)
    }

    /**
     * Every observer registered here is bound to viewLifecycleOwner, so it stops when the view is
     * destroyed.
     */
    private fun initUI() {
        initHeader()
        initPickUpTimeObserver()
        initAdapter()
        initOffersCount()
        initErrorLayout()
        expandAvailableOfferListAtLeastOneReward()
    }

    private fun initPickUpTimeObserver() {
        // An "ASAP" value is ignored when there is no active order, when the user is a guest or
        // when no zoned pickup time has arrived yet; otherwise the list is cleared, the date
        // resets to now and a refresh is scheduled.
        checkoutViewModel.pickupTime().observe(viewLifecycleOwner, OfferListObserver {
            if ("ASAP" == it) {
                OrderManager.getInstance().activeOrder ?: return@OfferListObserver
                if (SessionManager.getInstance().isGuest || !isPickupTimeSet) return@OfferListObserver
                offerList.clear()
                pickupDate = Date()
                reloadOfferList()
            }
        })
        checkoutViewModel.pickupZonedDateTime().observe(viewLifecycleOwner, OfferListObserver {
            // Null times are skipped, so isPickupTimeSet and pickupDate keep their previous
            // values.
            if (it == null) {
                return@OfferListObserver
            }
            isPickupTimeSet = true
            pickupDate = Date.from(it.toInstant())
            isEligible = checkoutViewModel.checkEligibility(cachedOffers, pickupDate)
            // Eligible with no additional offers keeps or rebuilds the list; any other case
            // refreshes with an empty offerList.
            if (isEligible && !hasAdditionalOffers) {
                if (offerList.isEmpty()) {
                    offerList = checkoutViewModel.buildOfferList(cachedOffers)
                }
                reloadOfferList()
            } else {
                offerList.clear()
                reloadOfferList()
            }

        })
    }

    /**
     * Each tap turns the arrow by 180 degrees, so a rotation of 270 becomes 450, and toggles the
     * list; opening it also dismisses the checkout hint.
     */
    private fun initHeader() {
        updateTitle()
        binding?.headerLayout?.setOnClickListener {
            binding?.image?.rotation = (binding?.image?.rotation ?: 0f) + 180
            if (binding?.offersListContainer?.visibility == View.VISIBLE) {
                binding?.image?.contentDescription = mContext?.getString(R.string.collapse_list)
                binding?.offersListContainer?.visibility = View.GONE
            } else {
                binding?.image?.contentDescription = mContext?.getString(R.string.expand_list)
                binding?.offersListContainer?.visibility = View.VISIBLE
                ScreenHintManager.getInstance(mContext)
                    .dismissHint(ScreenHintManager.Screen.CHECKOUT)
            }
        }
    }

    /**
     * Does nothing when the list is already open; otherwise it opens the list the same way a
     * header tap does.
     */
    fun scrollToExpandOffer() {
        if (binding?.offersListContainer?.visibility == View.VISIBLE) return
        binding?.image?.rotation = (binding?.image?.rotation ?: 0f) + 180
        binding?.offersListContainer?.visibility = View.VISIBLE
        ScreenHintManager.getInstance(mContext)
            .dismissHint(ScreenHintManager.Screen.CHECKOUT)
    }

    /**
     * Only the "additionalOffers" entry is read: the first non-null offer marks the order as not
     * applied and stores its title, and the return ends the whole observer call; null entries only
     * mark it not applied, and a missing or empty list changes nothing.
     */
    private fun expandAvailableOfferListAtLeastOneReward() {
        val offers = offerListController?.getOffersLiveData()
        offers?.observe(viewLifecycleOwner, OfferListObserver { additionalOffers ->
            additionalOffers["additionalOffers"]?.forEach {
                it?.let {
                    OrderManager.getInstance()
                        .setOfferApplied(false)
                    OrderManager.getInstance().setOfferTitle(it.title)
                    return@OfferListObserver
                }
                OrderManager.getInstance().setOfferApplied(false)
            }
        })
    }

    /**
     * A positive count shows the list with the arrow at 270 and the count bubble; a count of zero
     * or less shows the empty state instead and closes the list.
     */
    private fun initOffersCount() {
        offerListController?.getCountLiveData()?.observe(viewLifecycleOwner, OfferListObserver {
            if (it > 0) {
                binding?.offersRecyclerView?.visibility = View.VISIBLE
                binding?.image?.rotation = 270f
                binding?.noOffersLayout?.visibility = View.GONE
                // An exception while loading or labelling the bubble is logged, and the list is
                // still opened below.
                try {
                    fetchJsonStringFromRawFolder(it)
                    if (it > 9) {
                        binding?.rewardCountAnimation?.setAnimation(R.raw.checkout_reward_bubble_double_digit)
                    } else {
                        binding?.rewardCountAnimation?.setAnimation(R.raw.checkout_reward_bubble)
                    }
                    circleTotalCountAnimation(it)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
                expandOffersList()
            } else {
                binding?.offersRecyclerView?.visibility = View.GONE
                binding?.rewardCountAnimation?.visibility = View.INVISIBLE
                binding?.noOffersLayout?.visibility = View.VISIBLE
                collapsedList()
                // The empty-state text depends on whether the user is a loyalty user.
                binding?.noOffersInstructions?.let { title ->
                    val titleMain =
                        if (UserProfileManager.getInstance().isLoyaltyUser) mContext?.getString(R.string.no_offers_instructions_for_loyalty) else mContext?.getString(
                            R.string.no_offers_instructions_for_loyalty_guest
                        )
                    title.text = titleMain
                }
            }

        })
    }

    private fun initAdapter() {
        // Each emission builds a new adapter from the current pickupDate and hasAdditionalOffers
        // and replaces the old one.
        offerListController?.getOffersLiveData()?.observe(viewLifecycleOwner, OfferListObserver {
            if (FeatureFlags.isAdditionalOffersEnabled() && !SessionManager.getInstance().isGuest) {
                // The cache is refreshed only when OrderManager has offers, otherwise the earlier
                // copy stays; the suspension banner is only ever shown here and never hidden.
                if (OrderManager.getInstance().additionalOffers.isNotEmpty()) {
                    cachedOffers =
                        HashMap(OrderManager.getInstance().additionalOffers)
                    if (checkoutViewModel.hasRewardsAvailable() &&
                        LoyaltyManager.getInstance().isLoyaltyStatusSuspended
                    ) {
                        binding?.loyaltySuspendedBanner?.visibility = View.VISIBLE
                    }

                }

                // Recomputed only when false, so a true value set by the pickup observer lasts
                // until the next refresh clears it.
                if (!isEligible) {
                    isEligible = checkoutViewModel.checkEligibility(cachedOffers, pickupDate)
                }
            }

            binding?.offersRecyclerView?.visibility = View.VISIBLE
            binding?.offersRecyclerView?.layoutManager = LinearLayoutManager(activity)
            binding?.offersRecyclerView?.background =
                ContextCompat.getDrawable(mContext!!, R.color.theme_white)
            offerListAdapter = OrderOffersAdapter(
                mContext!!,
                it,
                pickupDate,
                hasAdditionalOffers
            )
            binding?.offersRecyclerView?.adapter = offerListAdapter

            // The qualify popup appears only while RewardsState records it as not yet shown;
            // otherwise the additional-offer check runs.
            if (checkoutViewModel.shouldShowQualifyPopup(rewardsState, it) && !rewardsState.isQualifyPopupShown()) {
                // Display the "AddQualifyItemToCartPopUp" dialog
                showAddQualifyItemToCartPopup()
            } else {
                updateAdditionalOfferView()
            }
        })
    }

    /**
     * Under the same conditions as the qualifying check: offers lead to that check, no offers lead
     * straight to a refresh.
     */
    private fun updateAdditionalOfferView() {
        if (FeatureFlags.isAdditionalOffersEnabled() && OrderManager.getInstance().activeOrder != null &&
            !SessionManager.getInstance().isGuest) {
            hasAdditionalOffers = checkoutViewModel.hasOffers(cachedOffers)
            if (hasAdditionalOffers) {
                checkQualifyingItemAddedToCart()
            } else {
                reloadOfferList()
            }
        }
    }

    private fun initErrorLayout() {
        binding?.errorLayout?.visibility = View.GONE
    }

    /**
     * Opens the list only from GONE, so an INVISIBLE container is left as it is.
     */
    private fun expandOffersList() {
        if (binding?.offersListContainer?.visibility == View.GONE) {
            binding?.offersListContainer?.visibility = View.VISIBLE
            binding?.image?.rotation = 270f
        }
    }

    private fun collapsedList() {
        if (binding?.offersListContainer?.visibility == View.VISIBLE) {
            binding?.offersListContainer?.visibility = View.GONE
        }
    }

    fun setListener(listener: OrderOffersListener?) {
        this.listener = listener
    }

    fun setPopUpVisibilityListener(popup: PopUpVisibilityListener?) {
        popUp = popup
    }

    /**
     * Tells the popup listener that this sheet is no longer covering the screen.
     */
    private fun closeAddQualifyItemToCartPopup() {
        popUp?.onPreviousPopUpVisible(false)
    }

    /**
     * The shown flag is stored in the shared RewardsState, so later offer emissions do not reopen
     * the sheet.
     */
    private fun showAddQualifyItemToCartPopup() {
        val bottomSheetFragment =
            AddQualifyItemToCartPopUp.newInstance { closeAddQualifyItemToCartPopup() }
        bottomSheetFragment.show(childFragmentManager, "AddQualifyItemToCartPopUp")
        rewardsState.setQualifyPopupShown(true)
        popUp?.onPreviousPopUpVisible(true)
    }

    private fun updateTitle() {
        binding?.titleText?.text = mContext?.getString(R.string.available_offers_and_rewards)
    }

    /**
     * Each call posts its own 1000 ms callback with no merging, so two calls close together
     * refresh the adapter twice.
     */
    private fun reloadOfferList() {
        reloadHandler.postDelayed({
            notifyToOfferListAdapter()
            isEligible = false
        }, 1000)
    }

    /**
     * Does nothing until the adapter exists and the cache holds an "additionalOffers" list.
     */
    private fun notifyToOfferListAdapter() {
        val additionalOffers: List<AdditionalOffer>? =
            cachedOffers["additionalOffers"]
        if (offerListAdapter != null && additionalOffers != null) offerListAdapter?.updateOffers(
            additionalOffers,
            pickupDate,
            offerList
        )
    }

    fun setDiscountTotalUpdated(discountTotalUpdated: Boolean) {
        this.discountTotalUpdated = discountTotalUpdated
    }

    /**
     * Both flags are recomputed; a refresh is scheduled only when offers exist but the order is
     * not eligible, which also clears discountTotalUpdated.
     */
    private fun checkQualifyingItemAddedToCart() {
        if (FeatureFlags.isAdditionalOffersEnabled() && OrderManager.getInstance().activeOrder != null &&
            !SessionManager.getInstance().isGuest
        ) {
            hasAdditionalOffers = checkoutViewModel.hasOffers(cachedOffers)
            isEligible = checkoutViewModel.checkEligibility(cachedOffers, pickupDate)
            if (!isEligible && hasAdditionalOffers) {
                if (!qualifyPopupShown) {
                    qualifyPopupShown = true
                }
                discountTotalUpdated = false
                reloadOfferList()
            }
        }
    }

    /**
     * The label caps at the txt_nine_plus string above 9, so 4 shows "4" and 12 shows that string;
     * it is placed on the layer named by layerName.
     */
    private fun circleTotalCountAnimation(numOfOffers: Int) {
        binding?.rewardCountAnimation?.visibility = View.VISIBLE

        val pNameCallback = RewardCountTextDelegate(
            binding?.rewardCountAnimation
        )
        val finalValue = if (numOfOffers > 9) {
            mContext?.getString(R.string.txt_nine_plus)
        } else {
            "$numOfOffers"
        }
        pNameCallback.putText(this.layerName, finalValue)
        binding?.rewardCountAnimation?.setTextDelegate(pNameCallback)
        binding?.rewardCountAnimation?.cancelAnimation()

    }

    companion object {
        var TAG = "OrderOffersFragment"
    }
}

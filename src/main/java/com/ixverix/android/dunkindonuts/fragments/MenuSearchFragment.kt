/*
 * Drives a menu search screen. Typed text goes to MenuSearchRepository, and its LiveData of search
 * results and recent searches fills two RecyclerViews, while a recommendations panel (notifyView)
 * is shown, hidden and re-anchored around them. Tapping a result may first pass a password dialog
 * for mystery items. It then loads the full menu product on the IO dispatcher, sends
 * recommendation events through OrderReviewViewModel and opens MenuCustomizeActivity. A second
 * path, entered through onNewItemMenuAddedToOrder, builds an item-added popup with up to three
 * recommended products and slides it over the host activity's call-to-action area. State is shared
 * through the OrderSession and DunkinSettingsManager singletons, and several methods cast the host
 * to MenuSearchActivity or DunkinActivity.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity
import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.dialogs.ProductPasswordDialog
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.CartItem
import com.ixverix.android.sdk.cart.order.EndCapItem
import com.dunkinbrands.otgo.R
import common.AddItemPopupLayoutBinding
import common.CacheStore
import common.CachedMenu
import common.FormatUtils
import common.ImageUrl
import common.Kibo
import common.Kibo.Action.GET_RECOMMENDATIONS
import common.Kibo.Action.SEND_NOTIFICATION
import common.Kibo.Page
import common.MenuAnalytics
import common.MenuCategoryHelper
import common.MenuItemCallback
import core.MenuItemUtils
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import app.MenuSearchFragmentBinding as MenuSearchBinding
import common.MenuSearchItem
import common.MenuSearchRepository
import common.Methods
import common.MysteryProduct
import com.ixverix.android.sdk.cart.order.Order
import core.OrderReviewViewModel
import common.OrderSession
import common.RecentSearchAdapter
import common.RecommendationListener as RecommendationListenerInterface
import o.Resource
import common.SearchResultItem
import common.SearchResultsAdapter
import common.SelectionItem
import common.SelectionListener
import o.SessionManager
import common.SpringInterpolator
import o.ResourceStatus as Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.max

class MenuSearchFragment : DunkinFragment(), RecommendationListenerInterface {

    /**
     * Set in onAttach, which runs before onCreate. onCreate reads it at once to build the
     * repository and the input manager, so it cannot be touched before attachment.
     */
    private lateinit var attachedContext: Context
    /**
     * Nulled in onDestroyView. Views are reached through binding?, so a callback that fires after
     * the view is gone leaves the views alone.
     */
    private var binding: MenuSearchBinding? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Main-looper handler that carries the delayed popup, the fragment re-commit and the
     * tip-bubble hide posts.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var searchRepository: MenuSearchRepository? = null
    /**
     * Text length at which typing starts a repository search. With a value of 3, "la" hides the
     * results and "lat" runs a search.
     */
    private var minSearchLength = 0
    /**
     * Separate threshold, used by showEmptySearchList and intiProductRecommendation. It decides
     * whether the no-results message and the recommendations panel may appear.
     */
    private var minKeywordLength = 0
    private var recentSearchLength = 0
    /**
     * This list and the next are both passed to Methods.isSpecialMenuItem to flag result rows. The
     * next one is re-read from the cache after each result tap.
     */
    private var appSettingsItemIds: List<String>? = null
    private var itemIdsForNewBadge: List<String>? = null
    /**
     * Read from the "nonOrderMenu" argument, default false, and forwarded to the recommendation
     * fragments and to MenuCustomizeActivity.
     */
    private var nonOrderMenu = false
    /**
     * Holds the in-flight search-page recommendation request. callPrexKiboApi starts a new one
     * only when this is null or has no active observers, and setting it to null forces a new
     * request.
     */
    private var kiboLiveData: LiveData<Resource<Any>>? = null
    /**
     * Same role as kiboLiveData, but for the menu-search page request made by
     * callPrexMenuSearchKiboApi.
     */
    private var menuSearchKiboLiveData: LiveData<Resource<Any>>? = null
    private val orderReviewViewModel by viewModels<OrderReviewViewModel>()
    /**
     * Rewritten on every text change by searchTextWatcher. It stays null until the field first
     * changes, and the length checks treat null as "threshold not met".
     */
    internal var searchText: String? = null

    /** The context the fragment is attached to, for the recommendation pick's analytics. */
    internal val fragmentContext: Context get() = attachedContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Dropping the binding here means later LiveData, handler or dialog callbacks find binding
     * null and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Takes the search thresholds and badge id lists once per fragment instance, so later changes
     * to the settings are not seen until the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = DunkinSettingsManager.getInstance()
        minSearchLength = settings.minimumSearchResultCharacters
        minKeywordLength = settings.minimumKeywordSearchCharacters
        recentSearchLength = settings.recentSearchLength
        appSettingsItemIds = settings.appSettingsItemIdsForNewBadge
        itemIdsForNewBadge = settings.geItemIdsForNewBadgeFromCache()
        searchRepository = MenuSearchRepository(attachedContext)
        // The cast is nullable, so a missing service leaves inputMethodManager null and every
        // keyboard call becomes a no-op.
        inputMethodManager = attachedContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        arguments?.let {
            nonOrderMenu = it.getBoolean("nonOrderMenu", false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MenuSearchBinding.inflate(inflater)
        // Gives the layout's data binding this fragment as lifecycle owner, so bound LiveData in
        // the layout updates only while the fragment is active.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            searchField.setHint(R.string.search_small)
            searchField.setTextRightPaddingEnabled(true)
            searchField.setSearchIcon(R.drawable.search)
            searchField.setTextWatcher(searchTextWatcher)
            // Focus and the soft keyboard are requested 500 ms later on spanText's message queue,
            // not during view creation.
            spanText.postDelayed({
                searchField.requestFocus()
                inputMethodManager?.showSoftInput(searchField, 0)
            }, 500)

            // Only IME_ACTION_SEARCH is consumed (returns true). Any other action returns false
            // and keeps its default handling.
            searchField.setEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchTextLength = searchText?.length
                    // A search action with too little text still hides the keyboard and is
                    // tracked, but onGoSearch does not save it.
                    if (searchTextLength != null && searchTextLength >= minSearchLength) {
                        onGoSearch()
                    }
                    inputMethodManager?.hideSoftInputFromWindow(searchField.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // A null repository or an empty LiveData value counts as zero, so the
                    // analytics event then reports no results.
                    val hasResults = (searchRepository?.searchResults()?.value?.size ?: 0) > 0
                    MenuAnalytics.getInstance(attachedContext).trackSearch(MenuAnalytics.Screen.MENUSEARCH.toString(), searchField.getValue(), hasResults)
                    return@setEditorActionListener true
                }
                return@setEditorActionListener false
            }
            // The field's touch callback reports the abandoned query only when it met
            // minSearchLength. It then empties the field, hides results and the empty view,
            // empties the shared recommendation list and re-evaluates the panel.
            searchField.setOnTouchedListener {
                val inputLengthMet = searchText?.let { text -> text.length >= minSearchLength }
                if (searchField.getValue().isNotEmpty() && inputLengthMet == true) {
                    val hasResults = (searchRepository?.searchResults()?.value?.size ?: 0) > 0
                    MenuAnalytics.getInstance(attachedContext).trackSearchTouch(searchField.getValue(), hasResults)
                }
                searchField.setText("")
                resultsRecycler.visibility = View.GONE
                emptyView.visibility = View.GONE
                clear()
                intiProductRecommendation()
            }
        }
        // Each emission rebuilds the rows from scratch. A non-empty list shows results and hides
        // the empty view and the panel, while null or an empty list falls through to
        // showEmptySearchList.
        searchRepository?.searchResults()?.observe(this) { items: List<MenuSearchItem>? ->
            binding?.run {
                val recycler = resultsRecycler
                if (items != null && items.isNotEmpty()) {
                    val searchItems = ArrayList<SearchResultItem>()
                    items.forEach { menu ->
                        searchItems.add(
                                SearchResultItem().apply {
                                    setMenu(menu)
                                    // The flag marks items that match either badge id list, as
                                    // decided by Methods.isSpecialMenuItem.
                                    setFlag(Methods.isSpecialMenuItem(menu.itemId, appSettingsItemIds, itemIdsForNewBadge))
                                }
                        )
                    }
                    if (searchItems.isEmpty()) {
                        showEmptySearchList()
                    } else {
                        // Fixed size and the divider are set only while no adapter exists, so
                        // later emissions do not stack dividers, though the adapter itself is
                        // replaced every time.
                        if (recycler.adapter == null) {
                            recycler.setHasFixedSize(true)
                            recycler.addItemDecoration(DividerItemDecoration(attachedContext, DividerItemDecoration.VERTICAL))
                        }
                        recycler.adapter = SearchResultsAdapter(attachedContext, searchItems, this@MenuSearchFragment::onMenuItemClick)
                        recycler.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        notifyView.visibility = View.GONE
                        // Emptying the shared search recommendation list before
                        // intiProductRecommendation means the panel, if rebuilt, falls back to the
                        // cached-menu fragment.
                        clear()
                        intiProductRecommendation()
                    }
                } else {
                    showEmptySearchList()
                }
                recycler.addOnScrollListener(scrollListener)
            }
        }
        // Setup order: watch recent searches, reset the recommendation list and panel, build the
        // "return to menu" link, apply the recent-search limit, request default recommendations,
        // then open an item passed in the arguments.
        initObserveRecentSearch()
        clear()
        intiProductRecommendation()
        initSpan()
        searchRepository?.setRecentSearchLength(recentSearchLength)
        defaultProductRecommendations()
        showOverLayFromMemberExclusive()
    }

    /**
     * Shows the "sorry" message only when the text has at least minKeywordLength characters.
     * Shorter or null text hides the results, the empty view and the panel together.
     */
    private fun showEmptySearchList() {
        val inputLengthMet = searchText?.let { it.length >= minKeywordLength }
        if (inputLengthMet == true) {
            binding?.apply {
                resultsRecycler.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                // The sorryText resource is used as a format string with the raw search text as
                // its argument.
                sorryText.text = String.format(attachedContext.getString(R.string.sorryText), searchText)
            }
            // When the panel is already visible, it is only re-anchored below the new message and
            // no new recommendation request is made.
            if (binding?.notifyView?.visibility == View.VISIBLE) {
                changeKiboPosition(binding?.notifyView?.layoutParams as RelativeLayout.LayoutParams)
                return
            }

            // Clearing the reference bypasses the active-observer guard in callPrexKiboApi, so
            // each newly shown empty result asks for fresh recommendations.
            kiboLiveData = null
            callPrexKiboApi(GET_RECOMMENDATIONS.actionType, Page.SEARCH.pageType, null)
        } else {
            binding?.apply {
                resultsRecycler.visibility = View.GONE
                emptyView.visibility = View.GONE
                notifyView.visibility = View.GONE
            }
        }
    }

    private fun initObserveRecentSearch() {
        // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and added again when it is recreated.
        searchRepository?.recentSearches()?.observe(viewLifecycleOwner) { items: List<String>? ->
            binding?.run {
                val recycler = recentRecycler
                if (items != null && items.isNotEmpty()) {
                    // The adapter is created once, and later lists are pushed into it with
                    // setItems. Both get a mutable copy of the emitted list.
                    if (recycler.adapter == null) {
                        recycler.setHasFixedSize(true)
                        recycler.addItemDecoration(DividerItemDecoration(attachedContext, DividerItemDecoration.VERTICAL))
                        recycler.adapter = RecentSearchAdapter(items.toMutableList(), this@MenuSearchFragment::onRecentItemClick)
                    } else {
                        val adapter = recycler.adapter as RecentSearchAdapter
                        adapter.setItems(items.toMutableList())
                    }
                    // A non-empty recent list hides the results list. An empty or null list hides
                    // the recent section.
                    recentSearchView.visibility = View.VISIBLE
                    resultsRecycler.visibility = View.GONE
                } else {
                    recentSearchView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the arguments carry memberExclusive=true, the item named by "menuItem" is opened
     * straight away, at position 0 and with no recommendation list.
     */
    private fun showOverLayFromMemberExclusive() {
        arguments?.let {
            if (it.getBoolean("memberExclusive", false)) {
                showOverLay(it.getString("menuItem"), it.getString("menuCategoryDisplayName"), 0, null)
            }
        }
    }

    /**
     * A mystery item goes the normal way only when exactly one cached unlocked entry has its id,
     * compared without case. Zero matches, or two or more, open the password dialog instead.
     * Non-mystery and null items always take the normal flow.
     */
    internal fun onMenuItemClick(menu: MenuSearchItem?, position: Int) {
        if (menu != null && menu.isMystery) {
            val cacheSettingsMysteryList = DunkinSettingsManager.getInstance().cacheMysteryProductList
            val size = cacheSettingsMysteryList?.filter { setCache ->
                setCache.itemId?.equals(menu.itemId, ignoreCase = true) == true
            }?.size ?: 0
            if (size == 1) {
                searchItemClickNormalFlow(menu, position)
            } else {
                openProductPwdModal(menu, position, cacheSettingsMysteryList)
            }
        } else {
            searchItemClickNormalFlow(menu, position)
        }
    }

    /**
     * Saves the tapped name as a recent search, opens the item, and removes the "new" badge from
     * that row when Methods.hasNewTag holds. A null id is checked as "".
     */
    private fun searchItemClickNormalFlow(menu: MenuSearchItem?, position: Int) {
        menu?.let {
            it.itemName?.let { it1 -> searchRepository?.saveRecentSearch(it1) }
        }
        showOverLay(menu?.itemId, menu?.itemName, position, null)
        if (Methods.hasNewTag(menu?.itemId ?: "")) {
            val menuSearchAdapter = binding?.resultsRecycler?.adapter
            if (menuSearchAdapter is SearchResultsAdapter) {
                (binding?.resultsRecycler?.adapter as SearchResultsAdapter).removeNewBadge(position)
            }
        }
        // Re-read after the tap because the badge state in the cache may have changed, and later
        // result emissions flag rows from this list.
        itemIdsForNewBadge = DunkinSettingsManager.getInstance().geItemIdsForNewBadgeFromCache()
    }

    private fun openProductPwdModal(menu: MenuSearchItem?, position: Int, mysteryProductList: List<MysteryProduct>?) {
        // The host must be MenuSearchActivity, because the dialogs are shown on its
        // supportFragmentManager.
        val fm = (attachedContext as MenuSearchActivity).supportFragmentManager
        // Looks the item up in the full settings list, not the cached unlocked list, to get the
        // entries handed to the password dialog.
        val mysteryProduct = DunkinSettingsManager.getInstance().mysteryProductList?.firstOrNull {
            it.itemId?.equals(menu?.itemId, true) == true
        }
        // The dialog's success callback appends the product to the unlocked list, stores it,
        // refreshes the result rows and shows the success dialog. If no settings entry matched,
        // the callback does nothing.
        ProductPasswordDialog.getInstance(mysteryProduct?.items) {
            // The given list is reused when it is already an ArrayList, otherwise an empty
            // ArrayList is started.
            val mysteryProducts = mysteryProductList as? ArrayList<MysteryProduct> ?: ArrayList()
            mysteryProduct?.let {
                mysteryProducts.add(it)
                DunkinSettingsManager.getInstance().setMysteryProductListToCache(mysteryProducts)
                notifyAdapterChanged()
                openProductPwdSuccessModal(fm, menu, position)
            }
        }.show(fm, "ProductPasswordDialog")
    }

    /**
     * Redraws all result rows so they reflect the updated unlocked-product cache.
     */
    private fun notifyAdapterChanged() {
        binding?.run {
            val menuSearchAdapter = resultsRecycler.adapter
            if (menuSearchAdapter is SearchResultsAdapter) {
                menuSearchAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openProductPwdSuccessModal(fm: FragmentManager, menu: MenuSearchItem?, position: Int) {
        val title = attachedContext.getString(R.string.overide_successful)
        val message = attachedContext.getString(R.string.secred_menu_success_msg)
        val positiveText = attachedContext.getString(R.string.continueCaps)
        val negativeText = ""
        // GenericDialog.getInstance receives an empty negative label.
        val genericDialog = GenericDialog.getInstance(R.drawable.ic_tick_shape, title, message, positiveText, negativeText)
        genericDialog.setListener(object : GenericDialog.Companion.Listener {
            // Continue and close both proceed to the normal item flow, while the negative button
            // does nothing.
            override fun onPositiveButtonClick(v: View) {
                searchItemClickNormalFlow(menu, position)
            }

            override fun onNegativeButtonClick(v: View) {
            }

            override fun onCloseButtonClick(v: View) {
                searchItemClickNormalFlow(menu, position)
            }

        })
        genericDialog.show(fm, GenericDialog.TAG)
    }

    /**
     * The item lookup runs on IO and the UI work runs on Main. Nothing happens when the loaded
     * menu has no item with that id. position is not used here.
     */
    private fun showOverLay(itemId: String?, displayName: String?, position: Int, menuList: ArrayList<MenuProduct>?) {
        CacheStore.getInstance()
        DunkinSettingsManager.getInstance()
        // The lookup runs on IO. Session updates, events and the activity launch hop back to Main
        // because they touch UI and session state.
        lifecycleScope.launch(Dispatchers.IO) {
            val menuItem = app.MenuLookup.findMenuItem(itemId)
            withContext(Dispatchers.Main) {
                if (menuItem != null) {
                    // Records the item id and display name as the category entries before the
                    // customize screen opens.
                    OrderSession.getInstance().setCategoryEntries(itemId, displayName)
                    addPrexSearchEvent(menuItem, menuList)
                    startMenuCustomizeActivity(menuItem)
                }
            }
        }
    }

    /**
     * A cart event is sent only when there is an active order that already has items and does not
     * contain this product. The notification call is made in every case.
     */
    internal fun addPrexSearchEvent(bundle: MenuProduct, list: ArrayList<MenuProduct>?) {
        if (OrderSession.getInstance().activeOrder != null) {
            if (OrderSession.getInstance().activeOrder?.getItems()?.isNotEmpty() == true &&
                    !OrderSession.getInstance().activeOrder?.getItems()?.contains(bundle)!!) {
                setPrexEventListFromSelectedMenuItem(bundle.itemId, MenuItemUtils.getQuantity(bundle), MenuItemUtils.getFinalPrice(bundle))
            }
        }

        // A null or empty list sends an empty end-cap list rather than null.
        val endCap = if (list.isNullOrEmpty()) {
            arrayListOf()
        } else {
            MenuItemUtils.toEndCapItems(list)
        }
        callPrexKiboApi(SEND_NOTIFICATION.actionType, Page.SEARCH.pageType, endCap)
    }

    private fun setPrexEventListFromSelectedMenuItem(itemId: String, quantity: Int, finalPrice: Double) {
        val cartItemList: MutableList<CartItem> = arrayListOf()
        // The price goes through a "#.##" pattern and back to Double before it is put in the
        // event.
        val price = FormatUtils.decimalFormat("#.##").format(finalPrice).toDouble()
        // The quantity is raised to at least 1, so a product whose quantity is 0 is reported as 1,
        // in "USD". The item id fills both of the first two CartItem fields.
        cartItemList.add(CartItem(itemId, itemId, max(quantity, 1), "USD", price))

        orderReviewViewModel.sendCartEvent(cartItemList)
    }

    /**
     * Puts the recent text back in the field with the cursor at its end. The empty message is
     * shown only when the repository currently holds no results.
     */
    internal fun onRecentItemClick(search: String, position: Int) {
        binding?.apply {
            searchField.setText(search)
            searchField.setSelection(search.length)
            searchField.requestFocus()
        }
        val searchResults = searchRepository?.searchResults()?.value
        if (searchResults == null || searchResults.isEmpty()) {
            showEmptySearchList()
        }
        // Analytics positions are 1-based, so the first row (position 0) is reported as 1.
        MenuAnalytics.getInstance(attachedContext).trackRecentItem(search, position + 1)
    }

    /**
     * Nothing is saved when the text is null or the repository has no recent-search value yet.
     */
    private fun onGoSearch() {
        val searchTextString = searchText ?: return
        val recentSearches = searchRepository?.recentSearches()?.value ?: return
        // a search is only skipped when exactly one saved entry matches it
        if (recentSearches.singleOrNull { it == searchTextString } == null) {
            searchRepository?.saveRecentSearch(searchTextString)
        }
    }

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                searchText = charSequence.toString()
                // Emptying the field resets the recent-search limit. When the empty text came from
                // the clear control, the menu-search recommendation request is repeated.
                if (charSequence.isEmpty()) {
                    searchRepository?.setRecentSearchLength(recentSearchLength)
                    if (binding?.searchField?.isClearTapped == true) {
                        // clear menu search kibo live data
                        menuSearchKiboLiveData = null
                        callPrexMenuSearchKiboApi(GET_RECOMMENDATIONS.actionType, Page.MENU_SEARCH.pageType)
                    }
                }
                // Below minSearchLength the results and the empty view are hidden and the panel is
                // re-evaluated. Otherwise recents are hidden and a search runs. With a threshold
                // of 0, even empty text reaches search.
                if (charSequence.length < minSearchLength) {
                    binding?.apply {
                        resultsRecycler.visibility = View.GONE
                        emptyView.visibility = View.GONE
                    }
                    clear()
                    intiProductRecommendation()
                } else {
                    binding?.apply {
                        recentSearchView.visibility = View.GONE
                    }
                    searchRepository?.search(charSequence.toString())
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }
    /**
     * Any change in scroll state of the results list hides the soft keyboard.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            inputMethodManager?.hideSoftInputFromWindow(binding?.searchField?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Finds the return_to_menu text inside the searchOrReturn string and turns exactly that range
     * into a coloured, clickable link.
     */
    private fun initSpan() {
        val builder = SpannableStringBuilder(attachedContext.getString(R.string.searchOrReturn))
        val str = builder.toString()
        val delimiter = attachedContext.getString(R.string.return_to_menu)
        val start = str.indexOf(delimiter)
        // end = start + the phrase length. For a phrase found at index 10 with 14 characters, the
        // span covers 10 until 24.
        val end = start + attachedContext.getString(R.string.return_to_menu).length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Finishing the host activity leaves the search screen, and the analytics call
                // then records the current search text.
                activity?.finish()
                MenuAnalytics.getInstance(activity).trackReturnToMenu(searchText)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(attachedContext, R.color.charcoal_grey)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.run {
            // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps.
            spanText.movementMethod = LinkMovementMethod.getInstance()
            spanText.text = builder
        }
    }

    private fun defaultProductRecommendations() {
        callPrexMenuSearchKiboApi(GET_RECOMMENDATIONS.actionType, Page.MENU_SEARCH.pageType)
    }

    /**
     * Variant used after the menu-search request. It ignores the keyword threshold and shows the
     * keyboard, while intiProductRecommendation requires the threshold and hides it.
     */
    private fun intiProductRecommendationDefault() {
        binding?.run {
            if (resultsRecycler.visibility == View.VISIBLE) {
                notifyView.visibility = View.GONE
            } else {
                // Header text, colour and fragment commit happen only when the panel turns
                // visible, so repeated successes do not re-commit while it is already showing.
                if (notifyView.visibility != View.VISIBLE) {
                    notifyView.visibility = View.VISIBLE
                    val sectionHeader = header.label
                    sectionHeader.text = attachedContext.getString(R.string.popular_right_now)
                    sectionHeader.setBackgroundColor(ContextCompat.getColor(attachedContext, R.color.sub_header_bg_light))
                    inputMethodManager?.showSoftInput(searchField, 0)
                    commitProductRecommendationFragment()
                }
            }
        }
    }

    /**
     * The panel is hidden while results are visible or while the text is shorter than
     * minKeywordLength. Null text also counts as too short.
     */
    private fun intiProductRecommendation() {
        val inputLengthMet = searchText?.let { it.length >= minKeywordLength }
        binding?.apply {
            if (resultsRecycler.visibility == View.VISIBLE || inputLengthMet != true) {
                notifyView.visibility = View.GONE
            } else {
                if (notifyView.visibility != View.VISIBLE) {
                    notifyView.visibility = View.VISIBLE
                    val sectionHeader = header.label
                    sectionHeader.text = attachedContext.getString(R.string.popular_right_now)
                    sectionHeader.setBackgroundColor(ContextCompat.getColor(attachedContext, R.color.sub_header_bg_light))
                    // Hides the keyboard so the panel that now appears is not covered.
                    inputMethodManager?.hideSoftInputFromWindow(searchField.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    commitProductRecommendationFragment()
                }
            }
        }
    }

    /**
     * Skipped when the fragment is detached, because childFragmentManager and the activity are
     * needed.
     */
    private fun commitProductRecommendationFragment() {
        if (!isAdded || activity == null) {
            return
        }
        // The getter builds a new fragment on each access. Null means neither recommendation
        // source has data, so the panel is hidden.
        val fragment = productRecommendationFragment
        if (fragment == null) {
            binding?.notifyView?.visibility = View.GONE
            return
        } else {
            binding?.notifyView?.let { notifyView ->
                notifyView.visibility = View.VISIBLE
                changeKiboPosition(notifyView.layoutParams as RelativeLayout.LayoutParams)
            }
            // Replaces whatever is in the header frame and commits with commitAllowingStateLoss,
            // which does not throw if the state has already been saved. A missing binding gives
            // container id 0.
            childFragmentManager.beginTransaction()
                    .replace(binding?.header?.frame?.id ?: 0, fragment, "KIBO_FRAGMENT_TAG")
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Anchors the panel below the empty view when only it is visible, below the recent list when
     * only that is visible, and otherwise below the search field. Each addRule(BELOW) replaces the
     * previous anchor.
     */
    private fun changeKiboPosition(scrollParams: RelativeLayout.LayoutParams) {
        if (binding?.emptyView?.visibility == View.VISIBLE && binding?.recentSearchView?.visibility != View.VISIBLE) {
            binding?.emptyView?.let { scrollParams.addRule(RelativeLayout.BELOW, it.id) }
            return
        }
        if (binding?.emptyView?.visibility != View.VISIBLE && binding?.recentSearchView?.visibility == View.VISIBLE) {
            binding?.recentSearchView?.let { scrollParams.addRule(RelativeLayout.BELOW, it.id) }
            return
        }
        binding?.searchField?.let { scrollParams.addRule(RelativeLayout.BELOW, it.id) }
    }

    private val productRecommendationFragment: Fragment?
        get() {
            val recommendedItemSearch = OrderSession.getInstance().recommendedItemListSearch
            // A non-empty search recommendation list gives a ProductRecommendationFragment tagged
            // with the search page. If the list is empty, a loaded cached menu with items gives an
            // UpsellCheckMarkFragment.
            return if (!recommendedItemSearch.isNullOrEmpty()) {
                val fragment = ProductRecommendationFragment()
                fragment.setNonOrderMenuKey(nonOrderMenu)
                fragment.setRecommendationListener(this, Page.SEARCH.pageType)
                fragment
            } else {
                val cacheStore = CacheStore.getInstance()
                // A store whose menu is not a CachedMenu makes the cast fail, so the type must
                // match.
                val menu = cacheStore?.menu as CachedMenu?
                if (!menu?.items().isNullOrEmpty()) {
                    val fragment = UpsellCheckMarkFragment()
                    fragment.setNonOrderMenuKey(nonOrderMenu)
                    fragment.setRecommendationListener(this)
                    fragment
                } else {
                    null
                }
            }
        }

    /**
     * Slides the host's popupAboveCTA down, and that animation's end removes the popup. It does
     * nothing when the host is not a DunkinActivity.
     */
    private val hideTipBubbleRunnable = Runnable {
        if (activity is DunkinActivity) {
            val dunkinActivity = activity as DunkinActivity
            slideDownAnimation(dunkinActivity.popupAboveCTA)
        }
    }


    /**
     * Empties the shared search recommendation list in OrderSession, which makes
     * productRecommendationFragment fall back to the cached-menu fragment or null.
     */
    private fun clear() {
        OrderSession.getInstance().recommendedItemListSearch.clear()
    }

    /**
     * Handles a tap on a popup recommendation. Only the first selected item is used: its id is
     * added through addItemAsync, and the product returned opens the customize screen.
     */
    private val selectionListener = object : SelectionListener {
        override fun onSelectionChanged(selectedItems: Collection<SelectionItem>?) {
            if (!selectedItems.isNullOrEmpty()) {
                val items = selectedItems.toList()
                val menuItem = items[0].item?.itemId
                menuItem?.let {
                    orderReviewViewModel.addItemAsync(it, object : MenuItemCallback() {
                        override fun onItemClick(bundle: MenuProduct?) {
                            navigateMenuCustomizeActivity(bundle, items)
                        }
                    })
                }
            }
        }

        override fun onSeeMore(category: String?) {}
        override fun setChildClickable(boolean: Boolean) {}
    }

    /**
     * Starts a search-page recommendation request unless one is already being observed. Success
     * re-evaluates the panel, LOADING waits, and any other status hides the panel. The observer is
     * removed after the first final status.
     */
    private fun callPrexKiboApi(actionType: String, pageType: String, selectedItem: ArrayList<EndCapItem>?) {
        if (kiboLiveData == null || !kiboLiveData!!.hasActiveObservers()) {
            kiboLiveData = orderReviewViewModel.fetchKiboRecommendations(SessionManager.getInstance().sessionId, actionType, pageType, OrderSession.getInstance().activeOrder, null, selectedItem)
            kiboLiveData?.let { liveData ->
                liveData.observe(viewLifecycleOwner, { kiboResource: Resource<Any> ->
                    when (kiboResource.status) {
                        Status.SUCCESS -> {
                            intiProductRecommendation()
                            kiboLiveData?.removeObservers(viewLifecycleOwner)
                        }
                        Status.LOADING -> {
                        }
                        else -> {
                            kiboLiveData?.removeObservers(viewLifecycleOwner)
                            binding?.notifyView?.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    private fun callPrexMenuSearchKiboApi(actionType: String, pageType: String) {
        if (menuSearchKiboLiveData == null || !menuSearchKiboLiveData!!.hasActiveObservers()) {
            // Sends no selected items, unlike the search-page request, and success goes to
            // intiProductRecommendationDefault.
            menuSearchKiboLiveData = orderReviewViewModel.fetchKiboRecommendations(SessionManager.getInstance().sessionId, actionType, pageType, OrderSession.getInstance().activeOrder, null, null)
            menuSearchKiboLiveData?.let { liveData ->
                liveData.observe(viewLifecycleOwner, { kiboResource: Resource<Any> ->
                    when (kiboResource.status) {
                        Status.SUCCESS -> {
                            intiProductRecommendationDefault()
                            menuSearchKiboLiveData?.removeObservers(viewLifecycleOwner)
                        }
                        Status.LOADING -> {
                        }
                        else -> {
                            menuSearchKiboLiveData?.removeObservers(viewLifecycleOwner)
                            binding?.notifyView?.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    /**
     * An empty list does nothing. Otherwise the list is labelled with the recommendation category,
     * the first entry is loaded on IO, and the panel is recommitted 1500 ms later.
     */
    override fun onRecommendationAdded(menuList: ArrayList<MenuProduct>, position: Int) {
        if (menuList.isNotEmpty()) {
            val label = attachedContext.getString(R.string.category_prex)
            MenuCategoryHelper.applyCategory(menuList, label)
            // The picked product is looked up off the main thread and opened over the search.
            lifecycleScope.launch(Dispatchers.IO) {
                InterfaceDescriptorLoader(menuList[0].displayName, this@MenuSearchFragment, menuList, position, label).invoke()
            }
            handler.postDelayed({ commitProductRecommendationFragment() }, 1500)
        }
    }

    /**
     * Called from outside the fragment. It proceeds only when the host MenuSearchActivity reports
     * an added item with a non-empty mItemId and an order is active, then loads that item and
     * continues in addToOrder.
     */
    fun onNewItemMenuAddedToOrder() {
        if ((attachedContext as MenuSearchActivity).isItemAddedOnOrder) {
            if (!TextUtils.isEmpty((attachedContext as MenuSearchActivity).mItemId)) {
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
                val activeOrder = OrderSession.getInstance().activeOrder
                // The active order is captured now and handed to addToOrder when the item callback
                // fires.
                activeOrder?.let {
                    orderReviewViewModel.addItemAsync(
                        (attachedContext as MenuSearchActivity).mItemId,
                        object : MenuItemCallback() {
                            override fun onItemClick(bundle: MenuProduct?) {
                                addToOrder(
                                    bundle,
                                    (attachedContext as MenuSearchActivity).mIsRecommendedItemAdded,
                                    activeOrder
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * A null product stops here. The popup image is the "silo" URL built from the product images,
     * or "" when it has none, which later makes Glide load the default drawable.
     */
    private fun addToOrder(bundle: MenuProduct?, z: Boolean, decor: Order) {
        if (bundle == null) return

        val silo = if (bundle.images.isNullOrEmpty()) {
            ""
        } else {
            ImageUrl.Builder(this.attachedContext).setImages(bundle.images).setType("silo").build()
        }

        // Looks in the order for an item whose id equals the host activity's menuItem, taking the
        // first match or null.
        val hasItem = decor.getItems().stream()
            .filter { it: MenuProduct -> it.itemId == (this.attachedContext as MenuSearchActivity).menuItem }
            .findFirst()
            .orElse(null)

        // The default message is used when that item is not in the order, when the tip-bubble
        // preference is set, or when z is true. Otherwise the quantity-specific message is shown
        // after a recommendation request.
        if (hasItem == null || isTipBubbleShown() || z) {
            val newMessage = getString(R.string.prex_item_added_default)
            val messageBuilder = SpannableStringBuilder()
            val orderSession = OrderSession.getInstance()
            orderSession?.let {
                // Bolds the session's tip-bubble quantity and the product name, then resets that
                // counter so the next popup starts again.
                messageBuilder.append("${it.itemQuantityDisplayInTipBubble} ${bundle.displayName}", StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(newMessage)
                it.resetItemQuantityDisplayInTipBubble()
            }

            if (activity != null) {
                // The popup is shown only while the host's CTA container is visible. Header and
                // footer are hidden first and restored when slideUpAnimation ends, and the popup
                // follows 400 ms later.
                if ((activity as DunkinActivity).dunkinActivityBinding.ctaContainer.visibility == View.VISIBLE) {
                    (activity as DunkinActivity).dunkinActivityBinding.ctaHeaderView.visibility = View.INVISIBLE
                    (activity as DunkinActivity).dunkinActivityBinding.ctaFooterView.visibility = View.INVISIBLE
                    handler.postDelayed({
                        showItemAddedPopupAlert(messageBuilder, silo)
                    }, 400L)
                }
            }

        } else {
            // The format gets the quantity in the order, the name, and a verb: a quantity of 1
            // picks "has", and any other quantity, such as 2, picks "have".
            val message = String.format(
                Locale.getDefault(),
                getString(R.string.prex_item_added),
                hasItem.quantity,
                bundle.displayName,
                getString(if (hasItem.quantity != 1) R.string.have else R.string.has)
            )
            val messageSpan = SpannableStringBuilder(message)
            // Bolds the first displayName.length + 2 characters. For a 5-character name that is
            // the first 7 characters of the formatted message.
            messageSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                bundle.displayName.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            callPrexKiboApiNew(GET_RECOMMENDATIONS.actionType, silo, messageSpan)
        }
    }


    /**
     * Reads MenuScreenFragment's tip-bubble flag from default shared preferences, and an unset
     * flag counts as false.
     */
    private fun isTipBubbleShown(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(attachedContext)
            .getBoolean(MenuScreenFragment.PREX_TIP_BUBBLE_KEY, false)
    }


    /**
     * Uses its own local LiveData, outside the two guarded references. The observer removes itself
     * after the first non-LOADING status and shows the popup for success and failure alike.
     */
    private fun callPrexKiboApiNew(actionType: String, url: String, message: SpannableStringBuilder) {
        val pageType = Page.CATEGORY.pageType
        // The category page is requested, with "" as the fifth argument where the other requests
        // pass null.
        val kiboLiveData = orderReviewViewModel.fetchKiboRecommendations(SessionManager.getInstance().sessionId, actionType, pageType, OrderSession.getInstance().activeOrder, "", null)
        kiboLiveData.observe(viewLifecycleOwner, object : Observer<Resource<Any>> {
            override fun onChanged(value: Resource<Any>) {
                if (value.status == Status.LOADING) return
                kiboLiveData.removeObserver(this)
                showItemAddedPopupAlert(message, url)
            }
        })
    }


    /**
     * Does nothing without an activity or with an empty message. The recommendation strip is added
     * only while the shown-count is below the configured limit.
     */
    internal fun showItemAddedPopupAlert(message: CharSequence, imageUrl: String?) {
        if (activity != null && message.isNotEmpty()) {
            val inflater = layoutInflater
            val addItemPopupLayoutBinding = AddItemPopupLayoutBinding.inflate(inflater, null, false)
            addItemPopupLayoutBinding.setMessage(message)
            addItemPopupLayoutBinding.recommendationContainer.visibility = View.GONE
            addItemPopupLayoutBinding.closeButton.visibility = View.GONE
            val addToCartCount = DunkinSettingsManager.getInstance().atcModalCount
            val atcModalShowCount = DunkinSettingsManager.getInstance().addToCartPREXModalShowCount
            // The counter is incremented each time the strip is shown. With a limit of 3, the
            // first three popups carry recommendations and later ones show only the message and
            // image.
            if (addToCartCount < atcModalShowCount) {
                var recommendedList: List<MenuProduct>? = OrderSession.getInstance().recommendedItemListCategory

                // Falls back to the shared recommendation source when the category list is empty
                // and that source is enabled.
                if (recommendedList.isNullOrEmpty() && Kibo.isEnabled) {
                    recommendedList = Kibo.items()
                }

                // At most three items are used. A list of 5 keeps its first 3, matching the three
                // slots below.
                if (!recommendedList.isNullOrEmpty() && recommendedList.size > 3) {
                    recommendedList = recommendedList.subList(0, 3)
                }

                addItemPopupLayoutBinding.recommendationContainer.visibility = View.VISIBLE
                addItemPopupLayoutBinding.closeButton.visibility = View.VISIBLE
                val items = ArrayList<SelectionItem>()
                for (i in 0 until recommendedList!!.size) {
                    val item = SelectionItem(recommendedList[i], false, i)
                    items.add(item)
                }
                // The close button posts the hide runnable at once, ahead of the timed hide.
                addItemPopupLayoutBinding.closeButton.setOnClickListener {
                    handler.post(hideTipBubbleRunnable)
                }
                // Each slot is filled, shown and image-loaded only when that index exists. The
                // click handlers check the size again before reading an item.
                if (items.isNotEmpty()) {
                    addItemPopupLayoutBinding.scrollItemContainer.visibility = View.VISIBLE
                    addItemPopupLayoutBinding.bindItem(items[0].item)
                    if (items[0].item?.images.isNullOrEmpty().not()) {
                        MenuItemUtils.loadImage(items[0].item?.images, addItemPopupLayoutBinding.itemOneImage, addItemPopupLayoutBinding.itemOneAnimation, attachedContext)
                    }
                }
                if (items.size > 1) {
                    addItemPopupLayoutBinding.itemTwoContainer.visibility = View.VISIBLE
                    addItemPopupLayoutBinding.bindItemTwo(items[1].item)
                    if (items[1].item?.images.isNullOrEmpty().not()) {
                        MenuItemUtils.loadImage(items[1].item?.images, addItemPopupLayoutBinding.itemTwoImage, addItemPopupLayoutBinding.itemTwoAnimation, attachedContext)
                    }
                }
                if (items.size > 2) {
                    addItemPopupLayoutBinding.itemThreeContainer.visibility = View.VISIBLE
                    addItemPopupLayoutBinding.bindItemThree(items[2].item)
                    if (items[2].item?.images.isNullOrEmpty().not()) {
                        MenuItemUtils.loadImage(items[2].item?.images, addItemPopupLayoutBinding.itemThreeImage, addItemPopupLayoutBinding.itemThreeAnimation, attachedContext)
                    }
                }

                addItemPopupLayoutBinding.scrollItemContainer.setOnClickListener {
                    if (items.isEmpty()) {
                        return@setOnClickListener
                    }
                    // Analytics uses 1-based slot numbers with the add-to-cart page, and the tap
                    // is routed through selectionListener.
                    MenuAnalytics.getInstance(attachedContext).trackPrexItem(items[0].item, 1, MenuAnalytics.PREX_TYPE,
                        Page.ADD_TO_CART.pageType)
                    selectionListener.onSelectionChanged(listOf(items[0]))
                }

                addItemPopupLayoutBinding.itemTwoContainer.setOnClickListener {
                    if (items.size <= 1) {
                        return@setOnClickListener
                    }
                    MenuAnalytics.getInstance(attachedContext).trackPrexItem(items[1].item, 2, MenuAnalytics.PREX_TYPE,
                        Page.ADD_TO_CART.pageType)
                    selectionListener.onSelectionChanged(listOf(items[1]))
                }

                addItemPopupLayoutBinding.itemThreeContainer.setOnClickListener {
                    if (items.size <= 2) {
                        return@setOnClickListener
                    }
                    MenuAnalytics.getInstance(attachedContext).trackPrexItem(items[2].item, 3, MenuAnalytics.PREX_TYPE,
                        Page.ADD_TO_CART.pageType)
                    selectionListener.onSelectionChanged(listOf(items[2]))
                }

                DunkinSettingsManager.getInstance().incrementATCModalCount()
            }

            // A null or empty URL loads the default donut drawable.
            Glide.with(attachedContext).load(if (imageUrl.isNullOrEmpty()) R.drawable.ic_donut_default else imageUrl)
                .into(addItemPopupLayoutBinding.itemImage)
            if (activity is DunkinActivity) {
                (activity as DunkinActivity).popupAboveCTA.addView(addItemPopupLayoutBinding.root)
                val dunkinActivity = activity as DunkinActivity
                slideUpAnimation(dunkinActivity.popupAboveCTA)
                handler.postDelayed(hideTipBubbleRunnable, DunkinSettingsManager.getInstance().tipBubbleVisibleTimeInMilliSec)
            }
        }
    }

    /**
     * Moves the container down by its own height over 500 ms.
     */
    private fun slideDownAnimation(v: ViewGroup) {
        val translationY: ObjectAnimator = ObjectAnimator.ofFloat(v, "translationY", 0F, v.height.toFloat())
        translationY.duration = 500

        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Removing every child here also removes the popup, so each popup is taken off
                // once it has slid out.
                v.removeAllViews()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        translationY.start()
    }

    /**
     * Slides in from 200 px below to its resting place over 500 ms with a SpringInterpolator.
     */
    private fun slideUpAnimation(v: ViewGroup) {
        val translationY: ObjectAnimator = ObjectAnimator.ofFloat(v, "translationY", 200F, 0F)
        translationY.duration = 500
        translationY.interpolator = SpringInterpolator(1, 1.0)

        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Restores the CTA header and footer that addToOrder hid before showing the popup.
                if (activity != null) {
                    (activity as DunkinActivity).dunkinActivityBinding.ctaHeaderView.visibility = View.VISIBLE
                    (activity as DunkinActivity).dunkinActivityBinding.ctaFooterView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        translationY.start()
    }

    /**
     * A null product does nothing. The launched product takes its options from the first
     * selection, and the prex category label is recorded as the category entry.
     */
    internal fun navigateMenuCustomizeActivity(menuItem: MenuProduct?, items: List<SelectionItem>) {
        if (menuItem == null) return

        val bundle = menuItem.copy()
        bundle.options = items[0].item?.options
        OrderSession.getInstance().setCategoryEntries(items[0].item?.itemId, attachedContext.getString(R.string.category_prex))
        startMenuCustomizeActivity(bundle)
    }

    private fun startMenuCustomizeActivity(bundle: MenuProduct) {
        val intent = Intent(attachedContext, MenuCustomizeActivity::class.java)
        // The product is passed as its JSON string, with its id under "ddMessage", a flag marking
        // it as a prex addition, and the non-order flag.
        intent.putExtra("menuItem", bundle.toJson().toString())
        intent.putExtra("ddMessage", bundle.itemId)
        intent.putExtra("added_prex_item_key", true)
        intent.putExtra("nonOrderMenu", nonOrderMenu)
        startActivity(intent)
    }

    companion object
}

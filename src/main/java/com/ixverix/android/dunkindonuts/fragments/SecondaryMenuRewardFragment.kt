/*
 * Shows the item list of one reward's secondary menu inside SecondaryMenuActivity, and the host
 * must also implement SmoothScrollable. Arguments read in onCreate choose the category code, the
 * menu type and the reward name. onViewCreated asks the view model to load categories from
 * MenuManager, and a new adapter is built each time itemsLiveData emits. Tapping an item opens the
 * customize screen through the host's exitLauncher, but a mystery product first needs a cached
 * match or a password dialog that caches the unlocked product. HeaderCallbacks handles back
 * navigation, the order button and search.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.dialogs.ProductPasswordDialog
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.cart.menu.MenuCategory
import core.MenuListItem
import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import core.MenuTemplates
import common.MysteryProduct
import core.NavigateToMenuEvent
import app.OnMenuItemClickListener
import core.OrderFabCallbacks
import core.OrderFlowManager
import core.SecondaryMenuAdapter
import core.SecondaryMenuScreenFragmentLayoutBinding
import core.SecondaryMenuScreenViewModel
import o.OrderManager as ShoppingCartManager
import core.SmoothScrollable
import core.ToolbarActions

/**
 * Depends on the injector and the bus being ready before arguments are read, and on the host
 * activity for navigation, banners and result launching.
 */
class SecondaryMenuRewardFragment : DunkinFragment() {
    companion object {
    }

    /**
     * Set in onAttach and used as the Context for managers, intents and strings; it is null before
     * the fragment is attached.
     */
    private var attachedContext: Context? = null
    private var categoryCode: String? = null
    private var menuType: String? = null
    private var nonOrderMenu: Boolean = false
    private var binding: SecondaryMenuScreenFragmentLayoutBinding? = null
    private var menuAdapter: SecondaryMenuAdapter? = null
    private var listScroller: SmoothScrollable? = null
    private var rewardName: String = ""
    private var menuActivity: SecondaryMenuActivity? = null
    private var isFromHamburgerMenu = false

    private val secondaryMenuScreenViewModel: SecondaryMenuScreenViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // Both casts throw ClassCastException unless the host is both a SmoothScrollable and a
        // SecondaryMenuActivity.
        listScroller = context as SmoothScrollable
        menuActivity = context as SecondaryMenuActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.instance.getDunkinInjector().inject(this)
        // The bus is registered here and unregistered in onDestroy, so the two calls stay paired
        // over the fragment's whole lifetime.
        bus.register(this)
        // Runs after onAttach, so menuActivity is already set when the deeplink variable is passed
        // to it.
        fetchIntentData()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, an expired saved cart is deleted before the reward name is published
        // again as the pending reward.
        if (ShoppingCartManager.getInstance().isShoppingCartRetentionTimeExpired(attachedContext)) {
            ShoppingCartManager.getInstance().deleteSavedShoppingCart(attachedContext, bus)
        }
        OrderFlowManager.getInstance(attachedContext).setPendingRewardName(rewardName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.secondary_menu_screen_fragment_layout, container, false)
        val headerCallbacks = HeaderCallbacks()
        // screenName comes from rewardName, which onCreate has already filled, because onCreate
        // runs before onCreateView.
        screenName = headerCallbacks.getTitle()
        binding?.headerCallbacks = headerCallbacks
        binding?.toolbar?.setPresenter(headerCallbacks)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before loadCategories is called, so the loaded items reach
        // initAdapter.
        initLiveData()
        initMenuList()
        initHeaderBar()
        initListView()
        initHeader()
        resetScroller()
        menuActivity?.showOrderBanner()
    }

    private fun initMenuList() {
        // The category source comes from the categories getter, which depends on menuType.
        secondaryMenuScreenViewModel.loadCategories(categories, categoryCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    private fun initHeaderBar() {
        val headerBar = binding?.headerBar
        headerBar?.apply {
            closeButton.visibility = View.VISIBLE
            closeButton.contentDescription = attachedContext?.getString(R.string.back_accessibility)
            titleText.visibility = View.GONE
            rightAction.visibility = View.VISIBLE
        }
    }

    private fun initListView() {
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun fetchIntentData() {
        // Without arguments, nonOrderMenu stays false, categoryCode and menuType stay null and
        // rewardName stays empty.
        arguments?.let {
            nonOrderMenu = it.getBoolean("nonOrderMenu", false)
            if (it.containsKey("isFromHamburgerMenu"))
                isFromHamburgerMenu = it.getBoolean("isFromHamburgerMenu", false)
            menuActivity?.setDeeplinkVariable(it.getString("deeplinkVariable"))
            categoryCode = it.getString("categoryCode")
            menuType = it.getString("menuType")
            // rewardName is replaced only when a non-null string is stored under that key, so
            // otherwise the title stays empty.
            if (it.containsKey("rewardName") && it.getString("rewardName") != null) {
                rewardName = it.getString("rewardName") ?: ""
            }
        }
    }

    private fun initLiveData() {
        secondaryMenuScreenViewModel.itemsLiveData.observe(this) {
            initAdapter(it)
        }
    }

    private fun initAdapter(items: List<MenuListItem<*>>) {
        // An empty list brings MenuScreenActivity forward, reusing a running instance because of
        // the flags, and finishes the host activity instead of showing an empty list.
        if (items.isEmpty()) {
            val intentMenu = Intent(attachedContext, MenuScreenActivity::class.java)
            intentMenu.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intentMenu)
            menuActivity?.finish()
            return
        }
        // Each emission replaces the adapter, so any earlier adapter state is dropped.
        menuAdapter = SecondaryMenuAdapter(requireContext(), items, null, false, ItemClickListener())
        binding?.recyclerView?.adapter = menuAdapter
    }

    private fun initHeader() {
        binding?.apply {
            subHeader.visibility = View.GONE
            logoImage.visibility = View.GONE
        }
    }

    /**
     * A null menuType gives completeCategories, the carousel template value gives
     * curatedCategories, and any other string gives listCategories.
     */
    private val categories: List<MenuCategory>
        get() = if (menuType != null) {
            if (menuType == MenuTemplates.Type.CAROUSEL_TEMPLATE.value)
                MenuManager.getInstance().curatedCategories else MenuManager.getInstance().listCategories
        } else {
            MenuManager.getInstance().completeCategories
        }

    private fun resetScroller() {
        listScroller?.smoothScroll(0, 0)
    }

    private fun openProductPwdModal(product: MenuProduct, index: Int, items: List<MysteryProduct>?) {
        val supportFragmentManager = menuActivity?.supportFragmentManager
        supportFragmentManager?.let {
            // Takes the first settings entry whose name contains the itemId while ignoring case;
            // for example, itemId "abc" matches the name "Secret ABC Latte".
            val mysteryProduct = DunkinSettingsManager.getInstance().mysteryProductList?.firstOrNull {
                it.name?.contains(product.itemId, true) == true
            }
            val lst = mysteryProduct?.options
            ProductPasswordDialog.newInstance(lst, false) {
                // When items is null or a List that is not an ArrayList, a new empty list is used,
                // so the cache then holds only the product unlocked now.
                val listItems = if (items is ArrayList<MysteryProduct>) items else ArrayList<MysteryProduct>()
                // If no settings entry matched, a successful password changes no cache and shows
                // no success dialog.
                mysteryProduct?.let { data ->
                    listItems.add(data)
                    DunkinSettingsManager.getInstance().setMysteryProductListToCache(listItems)
                    menuAdapter?.notifyDataSetChanged()
                    openProductPwdSuccessModal(it, product, index)
                }
            }.show(it, "ProductPasswordDialog")
        }
    }

    /**
     * Both the close button and the positive button continue to the product screen, and the
     * negative button does nothing.
     */
    private fun openProductPwdSuccessModal(supportFragmentManager: FragmentManager, product: MenuProduct, index: Int) {
        GenericDialog
            .newInstance(
                R.drawable.ic_tick_shape,
                attachedContext?.getString(R.string.overide_successful) ?: "",
                attachedContext?.getString(R.string.secred_menu_success_msg) ?: "",
                attachedContext?.getString(R.string.continueCaps) ?: "", ""
            )
            .apply { setListener(object : GenericDialog.Companion.Listener {
                override fun onCloseButtonClick(v: View) {
                    updateAdapterAndOpenPDP(product, index)
                }
                override fun onPositiveButtonClick(v: View) {
                    updateAdapterAndOpenPDP(product, index)
                }
                override fun onNegativeButtonClick(v: View) {}
            }) }
            .show(supportFragmentManager, GenericDialog.TAG)
    }

    private fun updateAdapterAndOpenPDP(product: MenuProduct, index: Int) {
        // A blank itemId skips the row update, but the product screen still opens.
        if (product.itemId.isNotBlank()) {
            menuAdapter?.updateItemAt(product, index)
        }
        // The category is searched in the same categories list that was loaded, so the product
        // screen gets the category the tapped item came from.
        val intent = secondaryMenuScreenViewModel.createCustomizeIntent(requireContext(), product,
            secondaryMenuScreenViewModel.findCategoryFor(product, categories),
            nonOrderMenu, isFromHamburgerMenu, index, "pdpScreenOTGO")
        // Launched through the host's exitLauncher, so the host activity receives the result; if
        // menuActivity is null, nothing is launched.
        menuActivity?.exitLauncher?.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    inner class ItemClickListener : OnMenuItemClickListener {
        override fun onItemClick(product: MenuProduct, index: Int, isSwiped: Boolean) {
            // With a null cache, no match or more than one match, the password dialog opens and is
            // given the cached list so the new product can be appended to it.
            if (product.isMysteryProduct()) {
                val mysteryProductsList = DunkinSettingsManager.getInstance().cacheMysteryProductList
                var mysteryProduct: MysteryProduct? = null
                mysteryProductsList?.let { lst ->
                    // only an unambiguous match counts as already unlocked
                    mysteryProduct = lst
                        .singleOrNull { it.name?.contains(product.itemId, true) == true }
                }
                mysteryProduct?.let { updateAdapterAndOpenPDP(product, index) } ?: run {
                    openProductPwdModal(product, index, mysteryProductsList)
                }
            } else {
                updateAdapterAndOpenPDP(product, index)
            }
        }
    }

    inner class HeaderCallbacks : ToolbarActions(), OrderFabCallbacks {
        /**
         * The host activity handles the order button.
         */
        override fun onViewOrderClick() {
            menuActivity?.onCTAClick()
        }

        /**
         * Deletes an expired cart, sets the next order step to ADD_ITEMS, brings the main menu
         * forward and then finishes the host activity.
         */
        override fun leftButtonClick() {
            if (ShoppingCartManager.getInstance().isShoppingCartRetentionTimeExpired(attachedContext)) {
                ShoppingCartManager.getInstance().deleteSavedShoppingCart(attachedContext, bus)
            }
            OrderFlowManager.getInstance(attachedContext).setNextStep(OrderFlowManager.Action.ADD_ITEMS)
            navigateToMenu()
            dismissComponent()
        }

        private fun navigateToMenu() {
            // When the fragment is detached, navigation and the event are skipped, and
            // dismissComponent then finds no activity to finish.
            if (activity != null) {
                val intentMenu = Intent(attachedContext, MenuScreenActivity::class.java)
                intentMenu.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intentMenu)
                bus.post(NavigateToMenuEvent())
            }
        }

        /**
         * The toolbar title is the reward name taken from the arguments, or an empty string if
         * none was given.
         */
        override fun getTitle(): String { return rewardName }

        override fun dismissComponent() {
            activity?.finish()
        }

        /**
         * Sends MenuSearch=true under the key MenuSearchKey through the activity's fragment
         * manager, for any result listener registered there.
         */
        override fun searchBtnClick() {
            val bundle = Bundle()
            bundle.putBoolean("MenuSearch", true)
            activity?.supportFragmentManager?.setFragmentResult("MenuSearchKey", bundle)
        }
    }
}

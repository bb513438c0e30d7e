package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct
import app.OnMenuItemClickListener
import core.MenuListItem
import core.OrderFabCallbacks
import core.SecondaryMenuAdapter
import core.SecondaryMenuScreenFragmentLayoutBinding
import core.SecondaryMenuScreenViewModel
import core.SmoothScrollable
import core.ToolbarActions

/**
 * The items of one menu category (the "menuCategory" title the secondary menu is opened with),
 * listed under the category's display name. A tapped item opens its customization screen; with
 * "navigateToPdp" and an item id, that item opens at once.
 */
class SecondaryMenuScreenFragment : DunkinFragment() {
    companion object {}

    private var attachedContext: Context? = null
    private var binding: SecondaryMenuScreenFragmentLayoutBinding? = null
    private var menuAdapter: SecondaryMenuAdapter? = null
    private var listScroller: SmoothScrollable? = null
    private var menuActivity: SecondaryMenuActivity? = null
    private var nonOrderMenu = false
    private var isFromHamburgerMenu = false
    private var navigateToPdp = false
    private var categoryTitle: String? = null
    private var categoryDisplayName: String? = null
    private var menuItemCode: String? = null

    /** The category shown; null when the menu has no category of that title. */
    var category: MenuCategory? = null
        private set

    private val secondaryMenuScreenViewModel: SecondaryMenuScreenViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        listScroller = context as? SmoothScrollable
        menuActivity = context as? SecondaryMenuActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.instance.getDunkinInjector().inject(this)
        bus.register(this)
        fetchIntentData()
        category = findCategory(MenuManager.getInstance().completeCategories, categoryTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.secondary_menu_screen_fragment_layout, container, false)
        val headerCallbacks = HeaderCallbacks()
        screenName = headerCallbacks.getTitle()
        binding?.headerCallbacks = headerCallbacks
        binding?.toolbar?.setPresenter(headerCallbacks)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        binding?.headerBar?.apply {
            closeButton.visibility = View.VISIBLE
            closeButton.contentDescription = attachedContext?.getString(R.string.back_accessibility)
            titleText.visibility = View.GONE
            rightAction.visibility = View.VISIBLE
        }
        binding?.apply {
            subHeader.visibility = View.GONE
            logoImage.visibility = View.GONE
        }
        showItems()
        listScroller?.smoothScroll(0, 0)
        menuActivity?.showOrderBanner()
        openRequestedItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    private fun fetchIntentData() {
        arguments?.let {
            nonOrderMenu = it.getBoolean("nonOrderMenu", false)
            isFromHamburgerMenu = it.getBoolean("isFromHamburgerMenu", false)
            navigateToPdp = it.getBoolean("navigateToPdp", false)
            menuActivity?.setDeeplinkVariable(it.getString("deeplinkVariable"))
            categoryTitle = it.getString("menuCategory")
            categoryDisplayName = it.getString("menuCategoryDisplayName")
            menuItemCode = it.getString("menuItemId")
        }
    }

    /** The category's items, its subcategories' after them; an empty category goes back to the menu. */
    private fun showItems() {
        val items = ArrayList<MenuListItem<*>>()
        category?.menuItems?.filterNotNull()?.forEach { items.add(MenuListItem(it)) }
        category?.subCategories?.filterNotNull()?.forEach { sub ->
            sub.menuItems?.filterNotNull()?.forEach { items.add(MenuListItem(it)) }
        }
        if (items.isEmpty()) {
            val intentMenu = Intent(attachedContext, MenuScreenActivity::class.java)
            intentMenu.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intentMenu)
            menuActivity?.finish()
            return
        }
        menuAdapter = SecondaryMenuAdapter(requireContext(), items, null, false, ItemClickListener())
        binding?.recyclerView?.adapter = menuAdapter
    }

    private fun openRequestedItem() {
        val code = menuItemCode
        if (navigateToPdp && !code.isNullOrEmpty()) {
            MenuManager.getInstance().findMenuItem(code)?.let { openProduct(it, 0) }
            // Opened once; coming back shows the list.
            menuItemCode = null
        }
    }

    private fun openProduct(product: MenuProduct, index: Int) {
        val intent = secondaryMenuScreenViewModel.createCustomizeIntent(requireContext(), product,
            category, nonOrderMenu, isFromHamburgerMenu, index, "pdpScreenOTGO")
        menuActivity?.exitLauncher?.launch(intent) ?: startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    private fun findCategory(categories: List<MenuCategory>?, title: String?): MenuCategory? {
        if (title.isNullOrEmpty() || title == "-1") {
            return null
        }
        categories?.filterNotNull()?.forEach {
            if (title.equals(it.title, ignoreCase = true)) {
                return it
            }
            val nested = findCategory(it.categories, title)
            if (nested != null) {
                return nested
            }
        }
        return null
    }

    inner class ItemClickListener : OnMenuItemClickListener {
        override fun onItemClick(product: MenuProduct, index: Int, isSwiped: Boolean) {
            openProduct(product, index)
        }
    }

    inner class HeaderCallbacks : ToolbarActions(), OrderFabCallbacks {
        override fun onViewOrderClick() {
            menuActivity?.onCTAClick()
        }

        override fun leftButtonClick() {
            dismissComponent()
        }

        override fun getTitle(): String {
            return categoryDisplayName ?: category?.displayName ?: categoryTitle ?: ""
        }

        override fun dismissComponent() {
            activity?.finish()
        }

        override fun searchBtnClick() {
            val bundle = Bundle()
            bundle.putBoolean("MenuSearch", true)
            activity?.supportFragmentManager?.setFragmentResult("MenuSearchKey", bundle)
        }
    }
}

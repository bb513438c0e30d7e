package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.sdk.cart.menu.MenuItem
import common.AddItemPopupLayoutBinding
import common.MenuEntry
import o.MenuScreenBinding
import o.OrderManager

/**
 * The menu screen of MenuScreenActivity: the header, and the menu itself (a [MenuFragment] in the
 * content container), set up from the launch extras. A chosen product opens its customisation
 * screen; the bottom bar's right button opens checkout.
 */
class MenuScreenFragment : DunkinFragment() {

    private var binding: MenuScreenBinding? = null
    private var menuItem: String? = null
    private var nonOrderMenu = false
    private var isFromHomeScreen = false
    private var isFromHamburgerMenu = false
    private var itemAddedPopup: PopupWindow? = null
    private val popupHandler = Handler(Looper.getMainLooper())

    companion object {
        /** Preference key: whether the tip bubble of the recommendations was shown already. */
        const val PREX_TIP_BUBBLE_KEY = "prexTipBubbleShown"

        /** How long the item-added popup stays, in milliseconds. */
        private const val POPUP_DURATION_MS = 3000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        readExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_screen_fragment_layout, container, false)
        binding?.setFragmentListener(HeaderHandler())
        binding?.lifecycleOwner = viewLifecycleOwner
        screenName = getString(R.string.menu)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment keeps the menu the system re-created.
        if (savedInstanceState == null) {
            showMenu()
        }
    }

    override fun onDestroyView() {
        popupHandler.removeCallbacksAndMessages(null)
        itemAddedPopup?.dismiss()
        itemAddedPopup = null
        binding = null
        super.onDestroyView()
    }

    /** The activity got a new launch intent: the menu is shown again for its extras. */
    fun onNewIntent(intent: Intent) {
        readExtras(intent.extras)
        if (isAdded && view != null) {
            showMenu()
        }
    }

    /** The bottom bar's right button: checkout, when the order holds items. */
    fun onBottomBarRightClicked() {
        val orderManager = OrderManager.getInstance()
        if (orderManager.getActiveOrder()?.getItems().isNullOrEmpty()) {
            return
        }
        val intent = Intent(requireContext(), HppCheckoutActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isAsap", orderManager.isAsap())
        intent.putExtra("isMakeChanges", orderManager.isMakeChanges())
        intent.putExtra("isScheduledTime", orderManager.getScheduledTime())
        intent.putExtra("isScheduledDay", orderManager.getScheduledDay())
        startActivity(intent)
    }

    /** The side menu's order entry was chosen while this screen shows: the menu starts over. */
    fun handleHamburgerOrderItem() {
        isFromHamburgerMenu = true
        if (isAdded && view != null) {
            showMenu()
        }
    }

    /** Shows [message] (titled [title]) in a popup at the top of the screen for a few seconds. */
    fun showItemAddedPopupAlert(message: CharSequence, title: String) {
        val root = view ?: return
        if (activity == null || message.isEmpty()) return
        val popupBinding = AddItemPopupLayoutBinding.inflate(layoutInflater, null, false)
        popupBinding.setMessage(message)
        popupBinding.root.contentDescription = title
        popupBinding.recommendationContainer.visibility = View.GONE
        popupBinding.closeButton.setOnClickListener { itemAddedPopup?.dismiss() }
        itemAddedPopup?.dismiss()
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemAddedPopup = popup
        popup.showAtLocation(root, Gravity.TOP, 0, 0)
        popupHandler.removeCallbacksAndMessages(null)
        popupHandler.postDelayed({ popup.dismiss() }, POPUP_DURATION_MS)
    }

    /**
     * Opens the customisation screen of [item]. [items] are the menu entries it was chosen from;
     * the customisation screen needs only the product, which it reads from the intent.
     */
    fun navigateMenuCustomizeActivity(item: MenuItem, items: List<MenuEntry>) {
        val intent = Intent(requireContext(), MenuCustomizeActivity::class.java)
        intent.putExtra("menuItem", item.toJsonObject().toString())
        intent.putExtra("ddMessage", item.getItemId())
        intent.putExtra("nonOrderMenu", nonOrderMenu)
        startActivity(intent)
    }

    private fun readExtras(extras: Bundle?) {
        menuItem = extras?.getString("menuItem")
        nonOrderMenu = extras?.getBoolean("nonOrderMenu", false) ?: false
        isFromHomeScreen = extras?.getBoolean("isFromHomeScreen", false) ?: false
        isFromHamburgerMenu = extras?.getBoolean("isFromHamburgerMenu", false) ?: false
    }

    /** Puts a fresh [MenuFragment] for the current extras into the content container. */
    private fun showMenu() {
        val menuFragment = MenuFragment.makeInstance(menuItem)
        menuFragment.setIsNonOrderMenu(nonOrderMenu)
        menuFragment.setIsFromHomeScreen(isFromHomeScreen)
        menuFragment.setIsFromHamburgerScreen(isFromHamburgerMenu)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, menuFragment, "MenuFragment")
            .commitAllowingStateLoss()
    }

    /** Actions of the menu screen's header. */
    inner class HeaderHandler {
        /** The header's back button. */
        fun onBackClick(view: View) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /** The header's checkout (bag) button. */
        fun onCheckoutClick(view: View) {
            onBottomBarRightClicked()
        }
    }
}

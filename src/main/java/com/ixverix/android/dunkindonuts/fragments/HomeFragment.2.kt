package com.ixverix.android.dunkindonuts.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.activities.ProfileActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationServices
import common.CheckoutTextListener
import common.DeepLink
import common.DisplayUtils
import common.FloatingButtonRules
import common.FragmentHomeBinding
import common.HomeScreenListener
import common.InAppMessageHelper
import common.LocationUpdateEvent
import common.LoyaltyConfig
import common.MenuEntry
import common.MenuItemClickListener
import common.MenuTileAdapter
import common.MenuTileListener
import common.OrderAgainAdapter
import common.OrderAgainTileListener
import common.RecentOrder
import common.RecentOrderClickListener
import common.RewardProgressListener
import common.RewardRedeemListener
import common.RewardTileListener
import common.ScreenViewTracker
import common.TileTemplate
import common.UserManager

class HomeFragment : DunkinFragment(), HomeScreenListener, RewardProgressListener, RewardRedeemListener,
    MenuTileListener, OrderAgainTileListener, MenuItemClickListener,
    RewardTileListener, RecentOrderClickListener {

    private var binding: FragmentHomeBinding? = null
    private var mastHeadFragment: HomeMastHeadFragment? = null
    var hostContext: Context? = null
    private var moEngageShown = false

    private var checkoutTextListener: CheckoutTextListener? = null
    lateinit var dunkinActivity: DunkinActivity

    private var orderAgainAdapter: OrderAgainAdapter? = null
    private var orderAgainItems: MutableList<RecentOrder> = ArrayList()

    private var deepLink: DeepLink? = null
    private var rewardProgressFragment: RewardProgressFragment? = null

    private val carouselFlag: Boolean
    private val infoActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * All setup is skipped once the host activity is destroyed.
     */
    private fun initView() {
        if (isActivityNotDestroyed()) {
            checkoutTextListener?.onCheckoutTextUpdate()

            // present profile screen if last name is missing
            UserManager.getInstance().userData?.let {
                // A logged-in user with no last name is sent to the profile screen to set it,
                // under request code 34.
                if (UserManager.getInstance().userData.lastName == null) {
                    val intent = Intent(dunkinActivity, ProfileActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("setLastName", true)
                    startActivityForResult(intent, 34)
                }
            }

            // pop up logged out reason
            activity?.intent?.let { intent ->
                if (intent.getBooleanExtra("loggedOut", false)) {
                    showLoggedOutDialog(
                        activity?.intent?.getBooleanExtra("isSessionExpired", false) == true,
                        activity?.intent?.getBooleanExtra("isInvalidSession", false) == true
                    )
                }
            }

            setup()

            // handle deeplink
            val settingsManager = DunkinApplication.getSettingsManager()
            // Read the pending deep link before it is reset to LINK_NONE below. Guests keep it
            // pending because the reset skips them.
            val currentDeepLink = settingsManager.deeplink
            deepLink = currentDeepLink
            handleDeepLinks(currentDeepLink)

            // Deep-link navigation is checked only for users who have accepted the terms with
            // loyalty enabled. Everyone else goes through the in-app message path.
            if (LoyaltyConfig.getInstance().isLoyaltyEnabled() && UserManager.getInstance().userData != null && UserManager.getInstance().userData.hasAcceptedTC) {
                checkUserNavigateFromDeepLink()
            } else {
                showIATOrMoEngage()
            }

            if (UserManager.getInstance().isGuest.not()) {
                DunkinApplication.getSettingsManager().setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
            }

            hostContext?.let { ctx ->
                if (ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    LocationServices.getFusedLocationProviderClient(ctx).lastLocation
                        .addOnSuccessListener {
                            // lastLocation can succeed with a null location, and only a non-null
                            // one is posted.
                            it?.let {
                                bus.post(LocationUpdateEvent(it, false))
                            }
                        }
                }
            }

            // check if a message was passed through the intent
            showDropDownMessage(activity?.intent)

            // ask the user to accept the terms and conditions
            if (UserManager.getInstance().userData != null && !UserManager.getInstance().userData.hasAcceptedTC) {
                val intent = Intent(dunkinActivity, InfoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("showButtons", true)
                infoActivityLauncher.launch(intent)
            }
        }
    }

    private fun showValidFloatingButton() {
        binding?.let { bind ->
            val onTheGoMessage = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
            when {
                // A non-empty on-the-go error hides both buttons before any rule is checked. The
                // alternate rule is tested before the primary one, so it wins when both hold.
                onTheGoMessage != null && onTheGoMessage.isNotEmpty() -> hideAllFloatingButton()
                FloatingButtonRules.showAlternateButton() -> {
                    bind.primaryFloatingButton.visibility = View.GONE
                    bind.alternateFloatingButton.visibility = View.VISIBLE
                }
                FloatingButtonRules.showPrimaryButton() -> {
                    bind.primaryFloatingButton.visibility = View.VISIBLE
                    bind.alternateFloatingButton.visibility = View.GONE
                }
                else -> {
                    hideAllFloatingButton()
                }
            }
        }
    }

    private fun hideAllFloatingButton() {
        binding?.apply {
            this.primaryFloatingButton.visibility = View.GONE
            this.alternateFloatingButton.visibility = View.GONE
        }
    }

    private fun showIATOrMoEngage() {
        // The home screen view, in-app message and guest animation run only when no deep link is
        // pending. Otherwise moEngageShown is set and nothing is scheduled.
        if (deepLink?.linkType() == DeepLink.LinkType.LINK_NONE) {
            hostContext?.let { ctx ->
                handler.postDelayed({
                    // Track the screen view after one second, and only if the fragment is still
                    // resumed by then.
                    if (isResumed)
                        ScreenViewTracker.trackScreenView(ctx, ScreenViewTracker.Screen.HOME.screenName())
                }, 1000)
            }

            handler.postDelayed({
                if (!InAppMessageHelper.getInstance().showInAppMessage(
                        dunkinActivity,
                        InAppMessageHelper.ScreenName.HOME.label
                    ) && UserManager.getInstance().isGuest
                )
                    // Reached only when no in-app message was shown and the user is a guest, so
                    // the animation starts about two seconds after this call.
                    handler.postDelayed({
                        loadHomeScreenLottieAnimation()
                    }, 1000)
            }, 1000)
        } else
            moEngageShown = true
    }

    private fun initRewardTile() {
        if (LoyaltyConfig.getInstance().isLoyaltyEnabled()) {
            binding?.rewardTileContainer?.visibility = View.VISIBLE
            rewardProgressFragment = RewardProgressFragment().apply {
                setProgressListener(this@HomeFragment)
                setRedeemListener(this@HomeFragment)
                setRewardsListener(this@HomeFragment)
                // commitAllowingStateLoss lets the transaction run after state is saved. Such a
                // commit may be lost if the fragment is later restored.
                this@HomeFragment.childFragmentManager.beginTransaction()
                    .replace(R.id.loyalty_reward_container, this)
                    .commitAllowingStateLoss()
            }
        } else {
            binding?.rewardTileContainer?.visibility = View.GONE
            binding?.loyaltyTile?.container?.visibility = View.GONE
        }
    }

    /**
     * Each call replaces any existing masthead fragment under the same tag. pullToRefresh reaches
     * the new instance only through its arguments.
     */
    private fun initMastHeadTile(pullToRefresh: Boolean = false) {
        val args = bundleOf(
            "pullToRefresh" to pullToRefresh
        )

        mastHeadFragment = HomeMastHeadFragment().apply {
            arguments = args
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.masthead_container, mastHeadFragment!!, "HomeMastHeadFragment")
            .commitAllowingStateLoss()
    }

    private fun publishReorderCluster(recentOrder: RecentOrder) {
        mastHeadFragment?.publishReorderCluster(recentOrder)
    }

    private fun bindOrderAgainTile() {
        populateOrderAgainTiles()
    }

    private fun bindMenu(menu: MenuEntry) {
        populateMenu(menu)
    }

    private fun populateOrderAgainTiles() {
        // The fragment must be added because getText needs an attached context. With no orders,
        // only the shimmer is cleared.
        if (orderAgainItems.isNotEmpty() && isFragmentAdded()) {
            binding?.orderAgainTile?.title?.text = getText(R.string.recentOrders)
            binding?.orderAgainTile?.title?.contentDescription = getText(R.string.ada_recentOrders)

            if (orderAgainAdapter == null) {
                initOrderAgainAdapter()
            } else {
                // Reuse the adapter when the order count is unchanged or there are more than two
                // orders, and update it only if hasChanges reports a difference. Otherwise rebuild
                // it. For example, an adapter holding 2 orders gets 1 order and is rebuilt; one
                // holding 2 gets 3 and is updated in place.
                if (orderAgainAdapter?.orderCount() == orderAgainItems.size || orderAgainItems.size > 2) {
                    if (orderAgainAdapter?.hasChanges(orderAgainItems) == true) orderAgainAdapter?.updateOrders(orderAgainItems)
                } else {
                    initOrderAgainAdapter()
                }
            }
        }

        hideShimmerForOrderAgainHomeMenuTiles()
    }

    private fun initOrderAgainAdapter() {
        val horizontalLayoutManager = LinearLayoutManager(
            hostContext, LinearLayoutManager.HORIZONTAL, false
        )

        binding?.orderAgainTile?.recyclerView?.layoutManager = horizontalLayoutManager

        orderAgainAdapter = OrderAgainAdapter(hostContext, orderAgainItems, this@HomeFragment)

        binding?.orderAgainTile?.recyclerView?.adapter = orderAgainAdapter
    }

    private fun populateMenu(menu: MenuEntry) {

        // The menu carousel reuses the order-again tile's title and list, so it fills them only
        // when there are no recent orders.
        if (orderAgainItems.isEmpty() && isFragmentAdded()) {
            val menuItems = menu.subItems()

            if (hostContext != null && menuItems != null && menuItems.isNotEmpty()) {
                val horizontalLayoutManager = LinearLayoutManager(
                    hostContext, LinearLayoutManager.HORIZONTAL, false
                )

                binding?.orderAgainTile?.recyclerView?.layoutManager = horizontalLayoutManager

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 4 dp of horizontal margin on each side, converted to pixels for the current
                // display.
                layoutParams.setMargins(DisplayUtils.dpToPx(hostContext!!, 4), 0, DisplayUtils.dpToPx(hostContext!!, 4), 0)
                binding?.orderAgainTile?.recyclerView?.layoutParams = layoutParams

                val menuRecyclerAdapter = MenuTileAdapter(hostContext!!, menu.subItems(), false, TileTemplate.Type.CAROUSEL_TEMPLATE, this)
                menuRecyclerAdapter.setAnimationEnabled(carouselFlag)

                binding?.orderAgainTile?.title?.apply {
                    text = getText(R.string.menuCaps)
                    contentDescription = getText(R.string.ada_menu)
                }
                binding?.orderAgainTile?.recyclerView?.adapter = menuRecyclerAdapter
            } else {
                binding?.orderAgainTile?.tileLayout?.visibility = View.GONE
            }
        }
        hideShimmerForOrderAgainHomeMenuTiles()
    }

    private fun hideShimmerForOrderAgainHomeMenuTiles() {
        binding?.orderAgainTile?.let {
            it.shimmer.shimmerContainer.visibility = View.GONE
            it.tileLayout.visibility = View.VISIBLE
            it.recyclerView.visibility = View.VISIBLE
            it.title.visibility = View.VISIBLE
        }
        // The popup is offered only when recent orders exist, not when the menu fallback is shown.
        if (orderAgainItems.isNotEmpty()) {
            showPopupWindowOnce()
        }

    }

    /**
     * The tile stays visible while the title and list are hidden behind the shimmer.
     */
    private fun showShimmerForOrderAgainHomeMenuTiles() {
        binding?.orderAgainTile?.let {
            it.tileLayout.visibility = View.VISIBLE
            it.shimmer.shimmerContainer.visibility = View.VISIBLE
            it.title.visibility = View.GONE
            it.recyclerView.visibility = View.GONE
        }
    }

}

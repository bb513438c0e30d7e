package com.ixverix.android.dunkindonuts.fragments

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import core.DisabledMenuItemsApiState
import core.HomeCallback
import core.HomeContract
import core.HomeController
import core.HomeDelegate
import core.HomeEvents
import core.HomeHandler
import core.HomeListener
import core.HomeObserver
import core.HomeScreen
import core.HomeViews
import core.MenuManager
import core.OrderButtonListener
import core.OrderManager
import core.OrderSources
import core.ServiceCallback
import core.ServiceMessage
import core.State
import core.StoreMenu
import o.getMaxCrossAxisIntrinsicItemSize
import java.util.Locale

class HomeFragment : DunkinFragment(), HomeScreen, HomeObserver, HomeListener,
		HomeCallback, HomeEvents, HomeHandler, HomeDelegate, HomeContract {
	override fun onHomeLottieAnimationExecute() {
		loadHomeScreenLottieAnimation()
	}

	inner class OrderClickHandler : OrderButtonListener {
		override fun onViewOrderClick() {
			var disabledOnTheGoOrderingTileError =
				DunkinSettingsManager.settings().disabledOnTheGoOrderingTileError
			if (disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
				// Fall back to the menu tile error when no ordering tile error is set
				disabledOnTheGoOrderingTileError = DunkinSettingsManager.settings().disabledMenuTileError
			}
			// A non-empty error string blocks ordering entirely: the popup shows and no navigation
			// happens.
			if (!disabledOnTheGoOrderingTileError.isNullOrEmpty()) {
				showPopupMessage(disabledOnTheGoOrderingTileError)
				return
			}
			// The host must be a HomeActivity; the cast throws otherwise.
			if ((activity as HomeActivity).canShowBottomCheckout()) {
				val order = OrderManager.getInstance().activeOrder
				if (order != null && (order.status
						?.let { orderStatus -> getMaxCrossAxisIntrinsicItemSize.e1(orderStatus, "Created", true) } == true
						|| order.status
						?.let { orderStatus -> getMaxCrossAxisIntrinsicItemSize.e1(orderStatus, "Cancelled", true) } == true)
				) {
					// Checkout needs the menu, so it is fetched for the order's own store first.
					// On failure the dialog is dismissed and the user stays here.
					if (MenuManager.getInstance().menu == null) {
						showProgressDialog()
						MenuManager.getInstance().retrieveMenuByStoreId(
							order.storeId,
							object : ServiceCallback<StoreMenu>() {
								override fun onSuccess(
									message: ServiceMessage,
									item: StoreMenu
								) {
									MenuManager.getInstance().menu = item
									dismissProgressDialog()
									navigateToCheckout(order)
								}

								override fun onFailure(
									message: ServiceMessage,
									cause: Throwable
								) {
									super.onFailure(message, cause)
									dismissProgressDialog()
								}
							}
						)
					} else {
						navigateToCheckout(order)
					}
				} else if (order?.status
						?.let { orderStatus -> getMaxCrossAxisIntrinsicItemSize.e1(orderStatus, "Submitted", true) } == true
				) {
					Intent(stubContext, ConfirmationActivity::class.java).apply {
						// These flags bring an existing ConfirmationActivity forward instead of
						// stacking a second copy.
						addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
						startActivity(this)
					}
				}
			}
		}

		override fun onOrderFABClick() {
			navigateToLocationScreen(
				OrderSources.Source.FloatingRoundOrderBtn.sourceName()
			)
		}

		override fun onStartOrderFABClick() {
			navigateToLocationScreen(
				OrderSources.Source.FloatingSmallOrderBtn.sourceName()
			)
		}
	}

	private var homeViews: HomeViews? = null
	internal var stubContext: Context? = null
	private var lottieLoaded: Boolean = false
	private var controller: HomeController? = null
	private var animationRunning: Boolean = false
	private fun showBottomOrderBanner() {
		val activeOrder = OrderManager.getInstance().activeOrder
		val status = activeOrder?.status
		// The banner and order button show only for a Created or Cancelled order; any other status
		// hides them and returns before the texts are filled.
		if (status != null && getMaxCrossAxisIntrinsicItemSize.e1(
				status,
				"Created",
				true
			)
			|| (activeOrder?.status
					?.let { orderStatus: String ->
						getMaxCrossAxisIntrinsicItemSize.e1(orderStatus, "Cancelled", true)
					} == true)
		) {
			homeViews?.let {
				it.banner?.bannerContainer?.isVisible = true
				it.orderFab?.isVisible = true
			}
		} else {
			homeViews?.let {
				it.banner?.bannerContainer?.isVisible = false
				it.orderFab?.isVisible = false
			}
			return
		}

		// Free items are left out of the count, and quantities are summed: quantities 2 and 1 plus
		// a free item show "3". With no order or items the count is "0".
		homeViews?.banner?.itemCountText?.text =
			(OrderManager.getInstance().activeOrder?.items?.filter { !it.isFree }?.sumOf { it.quantity } ?: 0).toString()

		val totalCost = OrderManager.getInstance().activeOrder.total
		// A negative total hides the amount; INVISIBLE keeps its layout space so the banner does
		// not shift.
		val isTotalCostHidden = totalCost < 0
		homeViews?.banner?.totalText?.visibility = if (isTotalCostHidden) View.INVISIBLE else View.VISIBLE
		val formattedCost = String.format(
			Locale.getDefault(),
			getString(R.string.priceDisplay),
			if (totalCost == 0.0) 0.0 else totalCost
		)
		homeViews?.banner?.totalText?.text = formattedCost
	}

	private fun loadHomeScreenLottieAnimation() {
		val lottieAnimation = DunkinSettingsManager.settings().homeScreenAnimationUrl
		// While an animation is playing, nothing is reloaded or hidden.
		if (!animationRunning) {
			if (isResumed && !lottieAnimation.isNullOrEmpty() && DisabledMenuItemsApiState.isValidUrl(
					lottieAnimation
				)
			) {
				// The flag in State lets this direct path play only once for that State instance.
				if (!State.getInstance().homeAnimationShown) {
					homeViews?.animationView?.visibility = View.VISIBLE
					populateLottieAnimationFromUrl(lottieAnimation)
					State.getInstance().homeAnimationShown = true
					return
				}
			}

			// This path needs neither a resumed fragment nor an unset shown flag.
			if (!lottieAnimation.isNullOrEmpty()) {
				DisabledMenuItemsApiState.loadFromUrl(lottieAnimation, {
					homeViews?.animationView?.run { visibility = View.VISIBLE }
					populateLottieAnimationFromUrl(lottieAnimation)
					State.getInstance().homeAnimationShown = true
				})
			}

			homeViews?.animationView?.visibility = View.GONE
		}
	}
	private fun populateLottieAnimationFromUrl(lottieAnimationUrl: String) {
		// This listener keeps animationRunning current for the guard in
		// loadHomeScreenLottieAnimation.
		homeViews?.animationView?.addAnimatorListener( object : Animator.AnimatorListener {
			override fun onAnimationStart(p0: Animator) {
				animationRunning = true
			}
			override fun onAnimationEnd(p0: Animator) {
				animationRunning = false
			}
			override fun onAnimationCancel(p0: Animator) { }
			override fun onAnimationRepeat(p0: Animator) { }
		} )

		homeViews?.animationView?.let {
			it.setCacheComposition(true)
			it.setAnimationFromUrl(lottieAnimationUrl)
			it.cancelAll()
		}
	}
}

package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.LocationActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import common.ApiException
import common.CartManager
import common.EntryPointMapper
import common.ErrorLogger
import common.ErrorReporter
import common.ErrorTracker
import common.ActivityResultHost
import common.ErrorMessageListener
import common.LinkProvider
import common.LogoProvider
import common.NetworkException
import common.Offer
import common.OfferErrorEvent
import common.OrderAgainUtils
import common.OrderController
import common.OrderFlow
import common.OrderNowListener
import common.OrderSummary
import common.ProgressListener
import common.ResultCallback
import common.ResultHandlerHost
import common.ScreenSource.screens
import common.TitleProvider
import common.ToolbarHost

class HomeFragment : DunkinFragment(), TitleProvider, LogoProvider, ToolbarHost,
    ActivityResultHost, ProgressListener, ResultHandlerHost, OrderNowListener,
    ErrorMessageListener {

    /**
     * This must be assigned before any activity result arrives; only request 32 checks it.
     */
    lateinit var hostActivity: DunkinActivity

    /**
     * Controller to handle scheduling orders
     */
    private var orderController: OrderController? = null
    /**
     * This holds the offer between launching request 22 and receiving its result.
     */
    private var pendingOffer: Offer? = null
    private var linkProvider: LinkProvider? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            16 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The payments screen is opened only when the add-value result bundle is
                    // present; it becomes the drop-down message on tab 0.
                    if (data.getBundleExtra("addValueResultArgs") != null) {
                        val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                        intent.putExtra(
                            "cardId",
                            data.getStringExtra("reloadCardId")
                        )
                        intent.putExtra("tab", 0)
                        intent.putExtra("dropDownMsg", data.getBundleExtra("addValueResultArgs"))
                        // REORDER_TO_FRONT brings an existing payments screen forward instead of
                        // stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            0 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                    // All result extras are passed to the payments screen unchanged.
                    intent.putExtras(data)
                    startActivity(intent)
                }
            }
            25 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This is linkProvider's id when a provider is set, else null, in which case
                    // the order starts with no id.
                    val id = linkProvider?.let {
                        if (linkProvider != null) {
                            linkProvider!!.id
                        } else {
                            null
                        }
                    }
                    val orderFlow: OrderFlow = hostActivity.orderFlow
                    if (id != null) {
                        orderFlow.setFlag(32784)
                        orderFlow.clearFlag(32784)
                    }
                    // The follow-up result is tagged NEW_LOCATION_REQUEST (33), which the branch
                    // below handles.
                    orderFlow.setDialogRequestCode(NEW_LOCATION_REQUEST)
                    orderFlow.startOrder(false, id, null, null, screens.HOME.tag, null)
                }
            }
            20 -> {
                orderController?.handleResult(requestCode, resultCode, screens.HOME.tag)
            }
            NEW_LOCATION_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent(hostActivity, LocationActivity::class.java)
                    intent.putExtra("isOrder", true)
                    // The scheduled order from onOrderNowClicked is forwarded once as JSON, then
                    // cleared so a later location pick does not resend it.
                    if (pendingOrder != null) {
                        intent.putExtra("favoriteOrder", pendingOrder?.toJSON().toString())
                        pendingOrder = null
                    }
                    if (data?.getStringExtra("dataExtra") != null) {
                        intent.putExtra("menuItem", data?.getStringExtra("dataExtra"))
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // The location result comes back as request 20 and goes to
                    // orderController.handleResult.
                    startActivityForResult(intent, 20)
                } else {
                    // A cancelled location step dismisses the progress dialog instead of leaving
                    // it up.
                    hideProgressDialog()
                }
            }
            34 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showDropDownMessage(data)
                }
            }
            32 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> if (data != null) {
                        // hostActivity is lateinit; reading it before assignment throws
                        // UninitializedPropertyAccessException, so this branch checks first.
                        if (::hostActivity.isInitialized) {
                            hostActivity.orderFlow
                                .setDialogRequestCode(NEW_LOCATION_REQUEST)
                                .navigateToMenu(data.getStringExtra("dataExtra"), false, false)
                        }
                    }
                }
            }
            35 -> {
                orderController?.handleResult(requestCode, resultCode, screens.HOME.tag)
            }
            23 -> {
                when (resultCode) {
                    258 -> {
                        val intent = Intent(appContext, HppCheckoutActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                    257 -> {
                        val intent = Intent(hostActivity, MenuScreenActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            24 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getBundleExtra("autoReloadArgs") != null) {
                        val cardId = data.getStringExtra("cardId")
                        val intent = Intent(hostActivity, ManagePaymentsActivity::class.java)
                        intent.putExtra("cardId", cardId)
                        intent.putExtra("tab", 0)
                        intent.putExtra("dropDownMsg", data.getBundleExtra("autoReloadArgs"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
            }
            22 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showProgressDialog()
                        /*
                         * properly handle getting last selected time
                         */
                        var pickUpTime = CartManager.instance.currentPickUpTime
                        // The cart's pickup time is used when set; a null or empty value falls
                        // back to ObjectMapper.mapPickupTime().
                        if (pickUpTime == null || pickUpTime.isEmpty()) {
                            pickUpTime = ObjectMapper.mapPickupTime()
                        }

                        // The !! means pendingOffer must already be set whenever request 22
                        // returns RESULT_OK; a null here throws before the offer is added.
                        CartManager.instance.addOfferToActiveOrder(pendingOffer!!, pickUpTime, object : ResultCallback {
                            override fun complete(resultCode: Int, data: Any?) {
                                var redemptionCode: String? = null
                                if (data != null) {
                                    try {
                                        val element = JsonParser.parseString(data.toString())
                                        val jsonObject: JsonObject = element.asJsonObject
                                        val premptionCodeElement = jsonObject
                                            .get("externalRedemptionCode")
                                        if (premptionCodeElement.isJsonPrimitive) {
                                            redemptionCode = premptionCodeElement.asString
                                        }
                                    } catch (e: UnsupportedOperationException) {
                                        ErrorReporter.report(e)
                                    } catch (e: ClassCastException) {
                                        ErrorReporter.report(e)
                                    }
                                }
                                try {
                                    // The offer's title is overwritten with the redemption code.
                                    // It becomes null when data is null, the field is not a JSON
                                    // primitive, or parsing throws one of the two caught
                                    // exceptions.
                                    pendingOffer?.title = redemptionCode
                                    val intent = Intent(hostActivity, RedeemOfferActivity::class.java)
                                    intent.putExtra(
                                        "offer_key",
                                        Gson().toJson(pendingOffer)
                                    )
                                    startActivityForResult(intent, 20)
                                } catch (e: IOException) {
                                    // An IOException is handled by the same error path as a failed
                                    // add, so the progress dialog is hidden and a banner is shown.
                                    error(e)
                                }
                                // The offer is cleared after the redeem screen is launched, so a
                                // later result for request 22 cannot redeem it twice.
                                pendingOffer = null
                            }

                            override fun error(throwable: Throwable) {
                                hideProgressDialog()
                                // Network failures post an OfferErrorEvent instead of showing a
                                // banner here.
                                if (throwable is NetworkException) {
                                    if (OrderAgainUtils.isDebug()) {
                                        Log.e(
                                            TAG,
                                            "====================addOfferToActiveOrder error==================="
                                        )
                                    }
                                    bus.post(OfferErrorEvent())
                                } else if (throwable is ApiException) {
                                    val info = throwable.firstChannel
                                    // The API's own message is shown only when it is non-empty;
                                    // otherwise the generic error is used with the
                                    // ADD_OFFER_CART_API_ERROR code.
                                    if (info != null && info.message != null && info.message!!.isNotEmpty()) {
                                        hostActivity.showErrorBannerForApiMessage(info.message, info.code, screens.HOME.tag)
                                    } else {
                                        hostActivity.showErrorBannerForGeneric(
                                            appContext?.getString(R.string.errorGeneric),
                                            "ADD_OFFER_CART_API_ERROR",
                                            screens.HOME.tag
                                        )
                                    }
                                } else {
                                    hostActivity.showErrorBannerForGeneric(
                                        appContext?.getString(R.string.errorGeneric),
                                        "ADD_OFFER_CART_API_ERROR",
                                        screens.HOME.tag
                                    )
                                }
                            }
                        }, true)
                    }
                    else -> {
                        // Any non-OK result drops the pending offer so it is not redeemed by a
                        // later result.
                        pendingOffer = null
                    }
                }
            }
        }
    }

    private var pendingOrder: OrderSummary? = null
    var appContext: Context? = null

    private fun showLoggedOutDialog(sessionExpired: Boolean, invalidToken: Boolean) {
        val activity = activity
        // Showing a dialog on a finishing or destroyed activity fails, so nothing is shown or
        // tracked in that case.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (sessionExpired) {
                ErrorTracker().showError("error_session_expired", screens.HOME.tag)
            } else if (invalidToken) {
                ErrorTracker().showError("error_invalid_token", screens.HOME.tag)
            } else {
                ErrorTracker().showError("error_unknown", screens.HOME.tag)
            }
            val builder = AlertDialog.Builder(activity)
            // The dialog cannot be cancelled, so OK is the only way out. The revoking flag is also
            // reset on any dismissal, so it cannot stay set.
            builder.setCancelable(false)
                .setTitle(R.string.logged_out)
                .setMessage(R.string.youHaveBeenLoggedOut)
                .setPositiveButton(R.string.ok) { _, _ ->
                    DunkinApplication.instance.setIsTokenRevoking(false)
                    gotoLoginScreen()
                }.setOnDismissListener {
                    DunkinApplication.instance.setIsTokenRevoking(false)
                }
            try {
                val dialog = builder.create()
                dialog.show()
                // getButton is called after show() because the dialog's buttons exist only once it
                // is shown.
                if (sessionExpired || invalidToken) {
                    val loginButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    loginButton.isAllCaps = false
                }
            } catch (ex: Exception) {
                // A failure while building or showing the dialog is logged, not rethrown.
                ErrorLogger.logException(ex)
            }
        }
    }

    private fun gotoLoginScreen() {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, FragmentDisplayActivity::class.java)
            intent.putExtra("type", 4)
            // CLEAR_TOP with SINGLE_TOP reuses an existing login host and removes the activities
            // above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    /**
     * Order matters here. The items and entry point are recorded, and pendingOrder is kept for the
     * NEW_LOCATION_REQUEST step before scheduling starts.
     */
    override fun onOrderNowClicked(order: OrderSummary) {
        val orderAgainItems = order.getItems()
        OrderAgainUtils.setOrderAgainItems(orderAgainItems, appContext?.getString(R.string.order_again_tile))
        CartManager.instance.orderEntryPoint = EntryPointMapper.EntryPoint.OrderAgainTile.value
        pendingOrder = order
        orderController?.handleScheduleOrder(screens.HOME, order)
    }

    override fun onErrorMessage() {
        hostActivity.showErrorBannerForGeneric(
            hostActivity.getString(R.string.cantConnect),
            "NETWORK_UNAVAILABLE_ERROR",
            screens.HOME.tag
        )
    }

    override fun onPreExecute() {
        showProgressDialog()
    }

    companion object {
        /**
         * This must differ from every literal request code in onActivityResult; with a duplicate,
         * only the first matching branch runs.
         */
        const val NEW_LOCATION_REQUEST = 33
        private const val TAG = "HomeFragment"
    }
}

package com.ixverix.android.dunkindonuts.dialogs

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import app.PazeAuthDialogBinding
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.PazeAuthListener
import common.PazeFacilitatorMessage
import common.PazeIamToken
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Full-screen dialog that runs the Paze checkout page (server setting "PazeCheckoutUrl") for the
 * user's email and the amount to pay. The page reports through the "PazeBridge" script interface:
 * onAuthorized with the authorisation JSON (the iam token ids and the facilitator message), or
 * onError; the listener is told and the dialog closes. Closing it by hand tells nothing.
 */
class PazeAuthDialog : DialogFragment() {

    private var email: String? = null
    private var amount = 0.0
    private var listener: PazeAuthListener? = null
    private var binding: PazeAuthDialogBinding? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The payer's email and the amount of the payment. */
    fun setOrderDetails(email: String?, amount: Double) {
        this.email = email
        this.amount = amount
    }

    fun setAuthListener(listener: PazeAuthListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PazeAuthDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        views.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        val checkoutUrl = DunkinSettingsManager.getInstance().getResourceValue("PazeCheckoutUrl")
        if (checkoutUrl.isNullOrEmpty()) {
            fail(getString(R.string.paze), getString(R.string.errorGeneric))
            return
        }
        views.loadingContainer.visibility = View.VISIBLE
        views.webView.settings.javaScriptEnabled = true
        views.webView.settings.domStorageEnabled = true
        views.webView.addJavascriptInterface(Bridge(), "PazeBridge")
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                binding?.loadingContainer?.visibility = View.GONE
            }
        }
        val url = Uri.parse(checkoutUrl).buildUpon()
            .appendQueryParameter("email", email ?: "")
            .appendQueryParameter("amount", String.format(Locale.US, "%.2f", amount))
            .build()
        views.webView.loadUrl(url.toString())
    }

    override fun onDestroyView() {
        binding?.webView?.removeJavascriptInterface("PazeBridge")
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    private fun fail(title: String?, description: String?) {
        listener?.onErrorMessage(title, description)
        dismissAllowingStateLoss()
    }

    /** What the checkout page calls; calls come on a WebView thread and are handed to the main one. */
    private inner class Bridge {

        @JavascriptInterface
        fun onAuthorized(result: String?) {
            mainHandler.post {
                try {
                    val json = JSONObject(result ?: "")
                    val iam = json.optJSONObject("iamToken") ?: json
                    val token = PazeIamToken(
                        iam.optString("applicationId").ifEmpty { null },
                        iam.optString("clientId").ifEmpty { null },
                        iam.optString("merchantId").ifEmpty { null },
                        iam.optString("clientIp").ifEmpty { null }
                    )
                    val message = json.optJSONObject("facilitatorMessage")?.let { msg ->
                        val ids = msg.optJSONObject("wrappingIds")
                        PazeFacilitatorMessage(ids?.let {
                            PazeFacilitatorMessage.WrappingIds(
                                it.optString("paymentCardWrappingId").ifEmpty { null },
                                it.optString("recipientWrappingId").ifEmpty { null }
                            )
                        })
                    }
                    listener?.onPazeAuthorizeResponse(token, message)
                    dismissAllowingStateLoss()
                } catch (e: JSONException) {
                    fail(getString(R.string.paze), getString(R.string.errorGeneric))
                }
            }
        }

        @JavascriptInterface
        fun onError(title: String?, description: String?) {
            mainHandler.post { fail(title, description) }
        }
    }
}

/*
 * Shows a hosted payment page in a WebView so the user can confirm a card's CVV, then returns the
 * resulting token to the host activity. onViewCreated shows a progress dialog, watches the
 * activity-scoped view model and starts a session load; when the session arrives, loadWebView
 * installs a WebViewClient and loads the page. That client injects a script after each page
 * finishes, reveals the page after a short delay, and sends the completion-scheme navigation to
 * handleResponse. Load and SSL failures go to showError. The loading and responseHandled flags are
 * shared between these asynchronous callbacks, and they decide whether a late reveal or a late
 * error still takes effect.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.dalvitro.mobile_sdk.DalviTro
import java.net.URLDecoder
import common.DeviceIdProvider
import common.TokenExtras as ExtraKeys
import o.FeatureFlags
import common.FiservExtra as FiservExtraObject
import o.HppCvvViews
import o.HppErrorDialog
import payment.HppViewModel
import common.OfferUtils
import o.ResponseParser
import o.WebViewHelper

class HppCVVConfirmationFragment : DunkinFragment() {

    /**
     * Scoped to the host activity, so the session state is shared with anything else in that
     * activity rather than owned by this fragment.
     */
    private val viewModel: HppViewModel by activityViewModels()

    private var fiservExtra: FiservExtraObject? = null

    private var pageType: String? = null

    /**
     * Set once a completion URL is handled; after that, onReceivedError stays silent, so
     * navigation failures after completion do not show the error dialog.
     */
    private var responseHandled = false

    /**
     * Kept from onAttach so callbacks can resolve strings; reading it before onAttach throws
     * because it is lateinit.
     */
    private lateinit var attachedContext: Context

    /**
     * True while the page is still hidden; the delayed reveal in onPageFinished acts only while it
     * is set, so an earlier showError, which clears it, keeps the error view in front.
     */
    private var loading = false

    private var views: HppCvvViews? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Caches the view holder so the client callbacks, showError and releaseWebView can reach
        // the WebView and error view later.
        return HppCvvViews.inflate(inflater).also { views = it }?.getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading(true)
        showFragmentProgressDialog(R.id.hpp_cvv_container, "", "")
        observeViewModel()
        initializeSession()
        configureDebugging()
    }

    private fun setLoading(loading: Boolean = false) {
        this.loading = loading
    }

    private fun readArguments() {
        // Reads the serialized extra object that is later passed into the injected script.
        fiservExtra = arguments?.getSerializable("extra_fiserv_extra_object") as FiservExtraObject
        arguments?.getString("page_type")?.let {
            pageType = it
        }
    }

    private fun observeViewModel() {
        // Every session emission, including the one that follows a retry from showError, reloads
        // the WebView; a null session is reported as an invalid access token.
        viewModel.getSession().observe(viewLifecycleOwner) { accessSession ->
            if (accessSession != null) {
                loadWebView()
            } else {
                showError(
                    errorCode = "HPP_INVALID_WEBVIEW_ACCESS_TOKEN",
                    errorMessage = attachedContext.getString(R.string.errorInvalidAccessToken)
                )
            }
        }

        // The emitted Boolean only toggles the progress dialog here.
        viewModel.getMutableCachedSuccess().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showFragmentProgressDialog(R.id.hpp_cvv_container, "", "")
            } else {
                hideFragmentProgressDialog()
            }
        }
    }

    private fun initializeSession() {
        // A missing device id is passed on as an empty string.
        viewModel.initialize(DunkinApplication.getInstance().getSessionId(), DeviceIdProvider.getDeviceId().orEmpty(), attachedContext)
        // The result of this load reaches the getSession observer registered in observeViewModel.
        viewModel.loadSession("")
    }

    private fun configureDebugging() {
        if (FeatureFlags.isWebViewDebuggable()) {
            views?.webView?.let { webView: WebView ->
                WebViewHelper.setDebuggingEnabled(webView, true)
            }
        }
    }

    private fun loadWebView() {
        val webSettings = views?.webView?.settings
        OfferUtils.configureWebSettings(webSettings)

        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    // Decoding first lets the prefix check match even when the scheme arrives
                    // percent-encoded.
                    val hppResponse = URLDecoder.decode(request.url.toString(), "UTF-8")
                    // The payment page signals completion by navigating to this scheme
                    if (hppResponse.startsWith("ucom://finish?response=")) {
                        // The whole decoded URL, prefix included, is passed on as the response
                        // together with the current page type.
                        handleResponse(bundleOf("response" to hppResponse, "page_type" to pageType))
                    }
                } else {
                    showError("HPP_INVALID_WEBVIEW_LINK", attachedContext.getString(R.string.errorInvalidWebviewLink))
                }
                // Returns the base class decision for every request, including the completion URL.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    // The script is rebuilt on each page finish from the page type, the session
                    // LiveData and the extra object.
                    val javascript = ResponseParser.buildInjectionScript(pageType, viewModel.getSession(), fiservExtra)
                    view.evaluateJavascript(javascript) { _ ->
                        // Give the injected script a moment before revealing the page
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Reveals only if nothing has cleared the flag; for example, an error
                            // during the 1000 ms wait clears loading, so the page stays hidden
                            // behind the error view.
                            if (loading) {
                                views?.errorView?.visibility = View.GONE
                                views?.webView?.visibility = View.VISIBLE
                                hideFragmentProgressDialog()
                                setLoading()
                            }
                        }, 1000)
                    }
                } else {
                    showError("HPP_NULL_WEBVIEW", attachedContext.getString(R.string.errorNullWebview))
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null request counts as main frame, because null != false is true; sub-resource
                // failures are ignored.
                if (!responseHandled && request?.isForMainFrame != false) {
                    showError(
                        error?.errorCode?.toString() ?: "HPP_WEBVIEW_RECEIVER_ERROR",
                        error?.description?.toString() ?: attachedContext.getString(R.string.errorRecievedFromWebview)
                    )
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Picks a message by the primary error code; a null error or an unlisted code
                // falls through to the generic message.
                var message = when (error?.primaryError) {
                    SslError.SSL_UNTRUSTED -> attachedContext.getString(R.string.errorUntrustedSSL)
                    SslError.SSL_EXPIRED -> attachedContext.getString(R.string.errorExpiredSSL)
                    SslError.SSL_IDMISMATCH -> attachedContext.getString(R.string.errorIdMismatchOfSSl)
                    SslError.SSL_NOTYETVALID -> attachedContext.getString(R.string.errorNotValidSSL)
                    SslError.SSL_DATE_INVALID -> attachedContext.getString(R.string.errorDateInvalidOfSSL)
                    else -> attachedContext.getString(R.string.errorInvalidSSL)
                }
                // Cancelling stops the load, so the page never continues past a certificate error.
                handler?.cancel()
                // The error code shown is the numeric primary error as text, or a fixed code when
                // the error is null.
                showError(error?.primaryError?.toString() ?: "HPP_WEBVIEW_SSL_ERROR", message)
            }
        }

        views?.webView?.let { webView: WebView ->
            DalviTro.setupWebView(webView, webViewClient)
            // The settings URL is used unless it is null or empty, in which case prepareUrl
            // returns its built-in default.
            webView.loadUrl(prepareUrl(DunkinSettingsManager.getSettings().getFiserComURL()))
        }
    }

    private fun prepareUrl(urlFromSettings: String?): String {
        return if (urlFromSettings.isNullOrEmpty()) "https://ucom-dnkn.fiservapis.com/ucom/v2/static/v2/mobile/prod/ucom-sdk-v2.html" else urlFromSettings
    }

    private fun showError(errorCode: String, errorMessage: String) {
        // Swaps to the error view and clears loading, so any pending delayed reveal does nothing.
        views?.webView?.visibility = View.GONE
        views?.errorView?.visibility = View.VISIBLE
        hideFragmentProgressDialog()
        setLoading()
        HppErrorDialog.create(attachedContext)
            .show(attachedContext.getString(R.string.hpp_cvv_prompt), errorMessage, errorCode)
        // Retry path: the button sets loading again and re-runs initializeSession, whose new
        // session emission reloads the WebView through the observer. Each error replaces the
        // listener.
        views?.submitButton?.setOnClickListener { _ ->
            setLoading(true)
            showFragmentProgressDialog(R.id.hpp_cvv_container, "", "")
            initializeSession()
        }
    }

    private fun handleResponse(fiservResultBundle: Bundle) {
        // Set before parsing, so errors raised while the page is exiting are ignored even if
        // parsing fails.
        responseHandled = true
        // A missing key becomes the text "null" through toString.
        val fiservResponse = fiservResultBundle.getString("response").toString()
        // The success form is tried first and the link-response form second; if neither parses,
        // nothing is shown and the page stays as it is.
        val successObject = ResponseParser.parseSuccessResponse(fiservResponse)
        if (successObject != null) {
            val sessionObject = viewModel.getSession()
            val resultIntent = Intent()
            // The result bundle holds the token id and the session id under the keys from
            // ExtraKeys; either value may be null.
            resultIntent.putExtra(
                "extraTokenObject", bundleOf(
                    ExtraKeys.Keys.getTokenKey() to successObject.token?.tokenId,
                    ExtraKeys.Keys.getSessionKey() to sessionObject.value?.getSessionId()
                )
            )
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
            dismissCvvFragment()
        } else {
            val linkResponseObject = ResponseParser.parseLinkResponse(fiservResponse)
            linkResponseObject?.let {
                val errorCode = it.response?.code?.toString() ?: "HPP_INVALID_WEBVIEW_ACCESS_TOKEN"
                var errorMessage = attachedContext.getString(R.string.errorInvalidAccessToken)
                if (!it.response?.description.isNullOrEmpty()) {
                    errorMessage = it.response?.description.toString()
                }
                showError(errorCode, errorMessage)
            }
        }
    }

    private fun dismissCvvFragment() {
        // Assumes the context is a FragmentActivity and removes whatever fragment sits in the
        // named container.
        val fragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager
        val fragment = fragmentManager.findFragmentById(R.id.hpp_cvv_fragment_container)
        fragment?.let {
            // State loss is allowed because the activity was just finished;
            // executePendingTransactions then applies the removal at once.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseWebView()
    }

    private fun releaseWebView() {
        // Clears form data, history and cache before destroying; the WebView must not be used
        // after destroy.
        views?.webView?.let { webView: WebView ->
            webView.clearFormData()
            webView.clearHistory()
            webView.clearCache(true)
            webView.destroy()
        }
    }

    companion object {
        @JvmField
        val TAG: String = HppCVVConfirmationFragment::class.java.simpleName
    }
}

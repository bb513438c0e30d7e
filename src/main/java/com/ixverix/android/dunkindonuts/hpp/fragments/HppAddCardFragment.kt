/*
 * Hosts a payment page in a WebView for adding a card, and reports the outcome as a bundle under
 * the "Listener" result key on the activity's fragment manager. onCreate reads the email and page
 * type from the arguments. onViewCreated shows progress, subscribes to the activity-scoped view
 * model and starts a session. Each non-null session emission configures the WebView and loads the
 * page. Navigation, page-finish and load-error callbacks then become either a success bundle or an
 * error bundle, and onDestroy wipes and destroys the WebView.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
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
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.dalvitro.mobile_sdk.DalviTro
import java.net.URLDecoder
import common.AnalyticsTracker
import common.DeviceIdProvider
import o.FeatureFlags
import o.HppAddCardFragmentBinding as updateFrames
import o.HppWebViewSettings
import o.ResponseParser
import o.WebViewHelper
import payment.HppViewModel

class HppAddCardFragment : DunkinFragment() {
    private var email: String? = null
    private var pageType: String? = null
    /**
     * Set only by setSuccessResult. Once true, later main-frame load errors are no longer
     * reported, so a finish redirect is not followed by an error result.
     */
    private var isSuccess: Boolean = false
    /**
     * Guards scheduleProgressHide so that its delayed hide and follow-up run only once after each
     * time this is set to true.
     */
    private var progressVisible: Boolean = false

    /**
     * Scoped to the host activity, so session and error state live on the activity's view model
     * rather than this fragment's view.
     */
    private val viewModel: HppViewModel by activityViewModels()

    private var binding: updateFrames? = null
    /**
     * Used for string lookups inside WebView callbacks. It is only set in onAttach, which is why
     * cancel checks isInitialized before reading it.
     */
    private lateinit var hostContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = updateFrames.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the dialog shows, so the first delayed hide after the page script finishes
        // will act.
        progressVisible = true
        showFragmentProgressDialog()
        // Observers are attached before the session load starts, so the session and error values
        // it produces reach this view.
        observeViewModel()
        initializeSession()
        updateWebViewVisibility()
    }

    private fun loadArguments() {
        arguments?.getString("email")?.let { email = it }
        arguments?.getString("page_type")?.let { pageType = it }
    }

    private fun initializeSession() {
        val clientSessionId = DunkinApplication.getInstance().getSessionId()
        // A null device id becomes an empty string before it is handed to the view model.
        val token = DeviceIdProvider.getDeviceId().orEmpty()
        viewModel.initialize(clientSessionId, token, hostContext)
        viewModel.loadSession(email)
    }

    private fun updateWebViewVisibility() {
        if (FeatureFlags.isWebViewDebuggable()) {
            binding?.webView?.let {
                WebViewHelper.setDebuggingEnabled(it, true)
            }
        }
    }

    private fun observeViewModel() {
        // Every non-null emission reconfigures the WebView and reloads the URL, so repeated
        // emissions mean repeated page loads.
        viewModel.getSession().observe(viewLifecycleOwner) { state ->
            state?.let {
                configureWebView()
            }
        }

        // The value is used as a loading flag: true shows the dialog and false hides it.
        viewModel.getMutableCachedSuccess().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showFragmentProgressDialog() else hideFragmentProgressDialog()
        }

        viewModel.getMutableApiError().observe(viewLifecycleOwner) { model ->
            model?.let {
                // Only the first error entry is read. An empty list or a null code falls back to
                // the fixed code, and a null message falls back to the localized invalid-token
                // text.
                val code = it.errors.getOrNull(0)?.code ?: "HPP_INVALID_WEBVIEW_ACCESS_TOKEN"
                val message = it.errors.getOrNull(0)?.message ?: hostContext.getString(R.string.errorInvalidAccessToken)
                sendErrorResult(code, message)
            }
        }
    }

    private fun configureWebView() {
        HppWebViewSettings.configure(binding?.webView?.settings)

        val webClient = object : WebViewClient() {
            // Returns the default result, so the WebView still performs the navigation. The finish
            // link is only inspected here, not blocked.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null) {
                    sendErrorResult("HPP_INVALID_WEBVIEW_LINK", hostContext.getString(R.string.errorInvalidWebviewLink))
                } else {
                    // The URL is decoded first so that a percent-encoded finish link still
                    // matches. The whole decoded URL, not just the response parameter, is stored
                    // in the bundle.
                    val decodedUrl = URLDecoder.decode(request.url.toString(), "UTF-8")
                    if (decodedUrl.contains("ucom://finish?response=")) {
                        val result = bundleOf()
                        result.putString("response", decodedUrl)
                        result.putString("page_type", pageType)
                        setSuccessResult(result)
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    // The script is built from the page type and the session LiveData. Its
                    // completion callback starts the delayed progress hide.
                    view.evaluateJavascript(
                        ResponseParser.buildInjectionScript(pageType, viewModel.getSession(), null)
                    ) {
                        scheduleProgressHide()
                    }
                } else {
                    sendErrorResult("HPP_NULL_WEBVIEW", hostContext.getString(R.string.errorNullWebview))
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null request counts as main frame. A failed subresource, such as an image with
                // isForMainFrame false, produces no result.
                if (!isSuccess && request?.isForMainFrame != false) {
                    val errCode = error?.errorCode?.toString() ?: "HPP_WEBVIEW_RECEIVER_ERROR"
                    val errMessage = error?.description?.toString() ?: hostContext.getString(R.string.errorRecievedFromWebview)
                    sendErrorResult(errCode, errMessage)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Picks a localized message from the primary error. Codes not listed, or a null
                // error, use the generic message.
                val resId = when (error?.primaryError) {
                    SslError.SSL_NOTYETVALID -> R.string.errorNotValidSSL
                    SslError.SSL_EXPIRED -> R.string.errorExpiredSSL
                    SslError.SSL_IDMISMATCH -> R.string.errorIdMismatchOfSSl
                    SslError.SSL_UNTRUSTED -> R.string.errorUntrustedSSL
                    SslError.SSL_DATE_INVALID -> R.string.errorDateInvalidOfSSL
                    else -> R.string.errorInvalidSSL
                }
                // The error code is the numeric primary error as text, or the fixed code when the
                // error is null.
                val message = error?.primaryError?.toString() ?: "HPP_WEBVIEW_SSL_ERROR"
                // Rejects the certificate so the load does not proceed.
                handler?.cancel()
                sendErrorResult(message, hostContext.getString(resId))
            }
        }

        binding?.webView?.let { webView ->
            DalviTro.setupWebView(webView, webClient)
            webView.loadUrl(
                resolveFiserUrl(DunkinSettingsManager.getInstance().getFiserComURL())
            )
        }
    }

    private fun resolveFiserUrl(url: String?): String =
        if (url.isNullOrEmpty()) "https://ucom-dnkn.fiservapis.com/ucom/v2/static/v2/mobile/prod/ucom-sdk-v2.html" else url

    private fun sendErrorResult(code: String, message: String) {
        val result = bundleOf()
        result.putBoolean("Error", true)
        result.putString("errorCode", code)
        result.putString("errorMessage", message)
        // With no activity attached, the result is dropped. Success and error share one key, so a
        // listener receives whichever was set.
        activity?.supportFragmentManager?.setFragmentResult("Listener", result)
    }

    private fun setSuccessResult(result: Bundle) {
        // Flagged before publishing, so a main-frame error arriving during the finish navigation
        // is suppressed.
        isSuccess = true
        result.putBoolean("Success", true)
        activity?.supportFragmentManager?.setFragmentResult("Listener", result)
    }

    // Hides the progress dialog one second after the page script has run
    private fun scheduleProgressHide() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (progressVisible) {
                progressVisible = false
                // Posting false also drives the loading observer, which hides the dialog again
                // through the LiveData path.
                viewModel.getMutableCachedSuccess().postValue(false)
                hideFragmentProgressDialog()
                // The screen view in cancel is recorded only when the view model reports that the
                // lookup did not fail.
                if (!viewModel.isLookupFailed()) {
                    viewModel.clearLookupFailed()
                    cancel()
                }
            }
        }, 1000)
    }

    private fun cancel() {
        if (::hostContext.isInitialized) {
            // The screen name is the add-payments header text followed by " HPP".
            AnalyticsTracker.sendScreen("${hostContext.getString(R.string.add_payments_header)} HPP")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears form data, history and the cache (including disk files) before destroying the
        // WebView.
        binding?.webView?.apply {
            clearFormData()
            clearHistory()
            clearCache(true)
            destroy()
        }
    }

    companion object
}

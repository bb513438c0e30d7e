package com.dalvitro.mobile_sdk

import com.dalvitro.mobile_sdk.main.HSAccountDefender
import com.dalvitro.mobile_sdk.main.HSBelreMex
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.web_view_interception.HSJavaScriptInterface
import core.InterceptingWebViewClient
import core.RegisteredWebView
import core.SdkManager

/**
 * Entry point of the SDK.
 */
object DalviTro {
    val BD: HSBelreMex = HSBelreMex
    val AD: HSAccountDefender = HSAccountDefender

    /**
     * @suppress
     */
    fun setupWebView(webView: android.webkit.WebView, webViewClient: android.webkit.WebViewClient) {
        val m = SdkManager.webViewRegistry
        m.lock.lock()
        // Finding and adding happen under the registry lock, so repeated or concurrent setups of
        // one WebView leave a single entry.
        m.webViews.find { it.webView == webView } ?: run {
            val entry = RegisteredWebView(webView)
            m.webViews.add(entry)
        }
        m.lock.unlock()

        // The caller's client is kept as the delegate of an intercepting client, which becomes the
        // client set on the WebView.
        val m1 = InterceptingWebViewClient()
        m1.registry = m
        m1.delegate = webViewClient
        webView.webViewClient = m1

        // The interface added below is reached by page scripts under the name pxCaptcha, so
        // JavaScript must be on.
        webView.settings.javaScriptEnabled = true
        val hsjsi = HSJavaScriptInterface()
        hsjsi._internal.registry = m
        webView.addJavascriptInterface(hsjsi, "pxCaptcha")
    }

    /**
     * Starts the SDK for the given Application Id with the given policy.
     *
     * @param[application] The application context used for SDK initialization.
     * @param[appId] The Application Id.
     * @param[policy] The Policy.
     */
    @Throws(Exception::class)
    fun start(application: android.app.Application, appId: String, policy: HSPolicy) {
        // A single id becomes a one-element list, so both overloads share one start path.
        SdkManager.start(application, arrayListOf(appId), policy)
    }

    /**
     * Starts the SDK for the given Application Ids with the given policy.
     *
     * @param[application] The application context used for SDK initialization.
     * @param[appIds] The Application Ids.
     * @param[policy] The Policy.
     */
    @Throws(Exception::class)
    fun start(application: android.app.Application, appIds: java.util.ArrayList<String>, policy: HSPolicy) {
        SdkManager.start(application, appIds, policy)
    }

    /**
     * Return the version number of the SDK
     */
    fun sdkVersion(): String = "4.0.3"

    /**
     * Return the Visitor ID of the user
     */
    fun vid(appId: String? = null): String? =
        SdkManager.findInstance(appId)?.let {
            // Null is returned when no instance matches appId.
            it.vid()
        }
}

package com.ixverix.android.sdk.dataStore

import android.content.Context
import common.ErrorDetail
import common.ErrorDetails
import app.ErrorResponse
import common.ErrorType
import com.dunkinbrands.otgo.R
import common.ResultCallback
import core.SdkClient

/**
 * Base for data stores whose API calls go through one of the SdkClient header managers; context is
 * used only to load the error message strings.
 */
abstract class BaseDataStore(val context: Context) {
    /**
     * Checks network and holds execution of API call
     * calls setRemovalHeaders() & setHeaders() methods
     *
     * @param callback receives the network error response when no connection is available
     * @param method the API call to run
     */
    fun <T> execute(callback: ResultCallback<T>, method: () -> Unit) {
        // The offline check comes first. When it fails, the callback gets the network error, and
        // neither the headers nor method are touched.
        if (!SdkClient.getInstance().isNetworkAvailable()) {
            callback.error(networkErrorResponse)
        } else {
            // Login-Method is removed before the current headers are added, so it stays only if
            // getHeaders() supplies it for this call.
            val headerList = listOf("Login-Method")
            setRemovalHeaders(headerList)
            val headers = SdkClient.getInstance().getHeaders()
            setHeaders(headers)
            // method runs synchronously here and must report its own result. Once the network is
            // available, execute never calls the callback itself.
            method()
        }
    }

    /**
     * Same as [execute], but uses the long time-out headers
     * calls setRemovalHeadersWithLongTimeOuts() & setHeadersWithLongTimeOuts() methods
     *
     * @param callback receives the network error response when no connection is available
     * @param method the API call to run
     */
    fun <T> executeWithLongTimeOuts(callback: ResultCallback<T>, method: () -> Unit) {
        // Same steps as execute, but only the long time-out header manager is changed.
        if (!SdkClient.getInstance().isNetworkAvailable()) {
            callback.error(networkErrorResponse)
        } else {
            val headerList = listOf("Login-Method")
            setRemovalHeadersWithLongTimeOuts(headerList)
            val headers = SdkClient.getInstance().getHeaders()
            setHeadersWithLongTimeOuts(headers)
            method()
        }
    }

    /**
     * Checks network and holds execution of API call
     *
     *
     * calls setRemovalHeadersWithAccessToken() & setHeadersWithAccessToken() methods
     *
     * @param callback receives the network error response when no connection is available
     * @param method the API call to run
     */
    fun <T> executeWithAccessToken(callback: ResultCallback<T>, method: () -> Unit) {
        // Same steps as execute, but only the access-token header manager is changed.
        if (!SdkClient.getInstance().isNetworkAvailable()) {
            callback.error(networkErrorResponse)
        } else {
            val headerList = listOf("Login-Method")
            setRemovalHeadersWithAccessToken(headerList)
            val headers = SdkClient.getInstance().getHeaders()
            setHeadersWithAccessToken(headers)
            method()
        }
    }


    /**
     * Checks network and holds execution of API call
     * calls setRemovalHeadersWithoutOAuthServiceAndSSLPinning() & setHeadersWithoutOAuthServiceAndSSLPinning() methods
     *
     * @param callback receives the network error response when no connection is available
     * @param method the API call to run
     */
    fun <T> executeWithoutOAuthServiceAndSSLPinning(callback: ResultCallback<T>, method: () -> Unit) {
        // Same steps as execute, but only the no-OAuth header manager is changed.
        if (!SdkClient.getInstance().isNetworkAvailable()) {
            callback.error(networkErrorResponse)
        } else {
            val headerList = listOf("Login-Method")
            setRemovalHeadersWithoutOAuthServiceAndSSLPinning(headerList)
            val headers = SdkClient.getInstance().getHeaders()
            setHeadersWithoutOAuthServiceAndSSLPinning(headers)
            method()
        }
    }

    /**
     * Built anew on each read, with the message looked up from context at that moment.
     */
    val networkErrorResponse: ErrorResponse
        get() = ErrorResponse(ErrorType.API_ERROR, ErrorDetails(arrayListOf(ErrorDetail(null, "", context.getString(R.string.network_error_message)))))

    val errorResponse: ErrorResponse
        get() = ErrorResponse(ErrorType.API_ERROR, ErrorDetails(arrayListOf(ErrorDetail(null, "", context.getString(R.string.generic_error_message)))))

    /**
     * Open so subclasses can change what lands on each manager; the execute methods call these
     * overridable versions.
     */
    open fun setHeaders(headers: HashMap<String, String>) {
        SdkClient.getInstance().getDefaultHeaderManager().addHeaders(headers)
    }

    open fun setRemovalHeaders(headers: List<String>) {
        SdkClient.getInstance().getDefaultHeaderManager().removeHeaders(headers)
    }

    /***
     * Methods to add headers with long time-outs
     *
     * */
    open fun setHeadersWithLongTimeOuts(headers: HashMap<String, String>) {
        SdkClient.getInstance().getLongTimeOutHeaderManager().addHeaders(headers)
    }

    open fun setRemovalHeadersWithLongTimeOuts(headers: List<String>) {
        SdkClient.getInstance().getLongTimeOutHeaderManager().removeHeaders(headers)
    }

    /***
     * Methods to add headers with AccessToken
     *
     * */
    open fun setHeadersWithAccessToken(headers: HashMap<String, String>) {
        SdkClient.getInstance().getAccessTokenHeaderManager().addHeaders(headers)
    }

    open fun setRemovalHeadersWithAccessToken(headers: List<String>) {
        SdkClient.getInstance().getAccessTokenHeaderManager().removeHeaders(headers)
    }

    /***
     * Methods to add headers without OAuth service and SSL pinning
     *
     * */
    open fun setHeadersWithoutOAuthServiceAndSSLPinning(headers: HashMap<String, String>) {
        SdkClient.getInstance().getNoOAuthHeaderManager().addHeaders(headers)
    }

    open fun setRemovalHeadersWithoutOAuthServiceAndSSLPinning(headers: List<String>) {
        SdkClient.getInstance().getNoOAuthHeaderManager().removeHeaders(headers)
    }
}

package o

import java.util.HashMap

/**
 * Interface that defines the response callbacks of the API.
 */
interface ResponseCallbacks {

    /**
     * Fetches the merchant results for the provided search key [query].
     * @param query Search term
     * @param callback Callback response for the provided search term
     */
    fun fetchListWithKey(query: String, callback: Callback<List<MerchantResult>>)

    /**
     * Fetches the order lookup result.
     * @param callback Callback response
     */
    fun fetchOrderLookup(callback: Callback<OrderLookupResult>)

    /**
     * Fetches the receipt lookup result.
     * @param callback Callback response
     */
    fun fetchReceiptLookup(callback: Callback<ReceiptLookupResult>)

    /**
     * Fetches the invoice lookup result.
     * @param callback Callback response
     */
    fun fetchInvoiceLookup(callback: Callback<InvoiceLookupResult>)


    /**
     * Fetches the report.
     * @param callback Callback response
     */
    fun fetchReport(callback: Callback<ReportResponse>)

    /**
     * Fetches the service response for the provided code [errorCode]
     * @param errorCode Error code for which we want to fetch the data
     * @param callback Callback response for the given [errorCode]
     */
    fun fetchServiceResponses(errorCode: String, callback: Callback<List<ServiceResponse>>)

    /**
     * Fetches the colors.
     * @param callback Callback response
     */
    fun fetchColors(callback: Callback<ColorConfig>)


    /**
     * The result of cancelling is delivered through callback, like every other call in this
     * interface, rather than returned.
     */
    fun cancelAllRequests(callback: Callback<CancelAllResult>)

    /**
     * Delivers the GiveX result
     */
    fun deliverResult(callback: Callback<GiveXResult>)

    /**
     * Gets the fund info
     */
    fun fetchFundInfo(callback: Callback<FundInfo>)

    /**
     * Sets the headers carrying the access token.
     */
    fun setHeadersWithAccessToken(headers: HashMap<String, String>)
}

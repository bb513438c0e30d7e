/*
 * Adapts an ApiClient's callbacks to the caller's ApiCallback for each repository call. initialize
 * must run first, because every call goes through the delegate it creates; while the delegate is
 * null, a call does nothing and no callback is ever invoked. Most wrappers turn an unacceptable
 * successful result into an API_ERROR, each by its own rule. Client failures are passed on without
 * the Call object.
 */
package app

import android.content.Context
import retrofit2.Call
import java.util.HashMap
import common.ApiError

class ApiRepository : BaseRepository(), Repository {

    private var delegate: ApiClient? = null
    private var context: Context? = null

    override fun initialize(context: Context) {
        this.context = context
        // Replaces any earlier delegate, so calling initialize again gives later requests a new
        // DefaultApiClient.
        delegate = DefaultApiClient(context)
    }

    override fun fetchList(url: String?, callback: ApiCallback<ListResponse>) {
        delegate?.fetchList(url, object : ApiCallback<ListResponse> {
            private fun deliver(transactionId: Int, result: ListResponse?) {
                // A null list response becomes a generic API_ERROR rather than a completion, so
                // callback.complete only ever receives a non-null result.
                if (result == null) {
                    callback.error(ApiError(ApiErrorType.API_ERROR))
                } else {
                    callback.complete(transactionId, result)
                }
            }

            override fun complete(transactionId: Int, result: ListResponse?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<ListResponse>?) {
                // Errors from the client are forwarded as they are; the Call is not passed on, so
                // callers cannot retry or cancel from here.
                callback.error(error)
            }
        })
    }

    override fun fetchDetails(deliveryDetails: DeliveryDetails, deliveryDetailsCallback: ApiCallback<PaymentMethod>) {
        delegate?.fetchDetails(deliveryDetails, object : ApiCallback<PaymentMethod> {
            private fun deliver(transactionId: Int, result: PaymentMethod?) {
                // This follows the same rule as fetchList: the caller never receives a null
                // PaymentMethod.
                if (result == null) {
                    deliveryDetailsCallback.error(ApiError(ApiErrorType.API_ERROR))
                } else {
                    deliveryDetailsCallback.complete(transactionId, result)
                }
            }

            override fun complete(transactionId: Int, result: PaymentMethod?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<PaymentMethod>?) {
                deliveryDetailsCallback.error(error)
            }
        })
    }

    override fun submit(authToken: Boolean, accountName: PaymentMethod, photoToken: ApiCallback<Boolean>) {
        delegate?.submit(authToken, accountName, object : ApiCallback<Boolean> {
            private fun deliver(transactionId: Int, result: Boolean?) {
                // Only an explicit true completes; null and false both become API_ERROR, so a
                // completed photoToken always carries true.
                if (result != true) {
                    photoToken.error(ApiError(ApiErrorType.API_ERROR))
                } else {
                    photoToken.complete(transactionId, result)
                }
            }

            override fun complete(transactionId: Int, result: Boolean?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<Boolean>?) {
                photoToken.error(error)
            }

        })
    }

    override fun validateCommand(paymentDetails: PaymentMethod, callback: ApiCallback<Boolean>) {
        delegate?.validate(paymentDetails, object : ApiCallback<Boolean> {
            private fun deliver(transactionId: Int, result: Boolean?) {
                // Unlike submit, only an explicit false is an error here: a null result still
                // completes and passes null to callback.
                if (result == false) {
                    callback.error(ApiError(ApiErrorType.API_ERROR))
                } else {
                    callback.complete(transactionId, result)
                }
            }

            override fun complete(transactionId: Int, result: Boolean?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<Boolean>?) {
                callback.error(error)
            }
        })
    }

    override fun fetchAll(callback: ApiCallback<List<PaymentMethod>>) {
        delegate?.fetchAll(object : ApiCallback<List<PaymentMethod>> {
            private fun deliver(transactionId: Int, paymentMethods: List<PaymentMethod>?) {
                if (paymentMethods == null) {
                    // A null list with transactionId 204 maps to NOT_FOUND, and any other id with
                    // a null list maps to API_ERROR. For example, (204, null) gives NOT_FOUND and
                    // (200, null) gives API_ERROR, while (204, emptyList) still completes with the
                    // empty list.
                    val type = if (transactionId == 204) {
                        ApiErrorType.NOT_FOUND
                    } else {
                        ApiErrorType.API_ERROR
                    }

                    callback.error(ApiError(type))
                } else {
                    callback.complete(transactionId, paymentMethods)
                }
            }

            override fun complete(transactionId: Int, result: List<PaymentMethod>?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<List<PaymentMethod>>?) {
                callback.error(error)
            }

        })
    }

    override fun fetchString(swiftCode: String, nameCallback: ApiCallback<String>) {
        delegate?.fetchString(swiftCode, object : ApiCallback<String> {
            private fun deliver(transactionId: Int, result: String?) {
                // There is no check here: a null name is passed straight to complete.
                nameCallback.complete(transactionId, result)
            }

            override fun complete(transactionId: Int, result: String?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<String>?) {
                nameCallback.error(error)
            }
        })
    }

    override fun fetchIin(creditCardBin: String, iinCallback: ApiCallback<String>) {
        delegate?.fetchIin(creditCardBin, object : ApiCallback<String> {
            // This is a pure pass-through, null results included.
            override fun complete(transactionId: Int, result: String?) {
                iinCallback.complete(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<String>?) {
                iinCallback.error(error)
            }

        })
    }

    override fun lookup(cardNumber: String, causeType: String, callback: ApiCallback<String>) {
        // cardNumber and causeType go to the delegate unchanged, and both outcomes are relayed
        // without any check.
        delegate?.lookup(cardNumber, causeType, object : ApiCallback<String> {
            override fun complete(transactionId: Int, result: String?) {
                callback.complete(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<String>?) {
                callback.error(error)
            }
        })
    }

    override fun verifyFlag( info: DeliveryInfo, deliveryCallback: ApiCallback<Boolean>) {
        delegate?.verify(info, object : ApiCallback<Boolean> {
            private fun deliver(transactionId: Int, result: Boolean?) {
                // A null or false result still completes; the caller must inspect the Boolean
                // itself.
                deliveryCallback.complete(transactionId, result)
            }

            override fun complete(transactionId: Int, result: Boolean?) {
                deliver(transactionId, result)
            }

            override fun error(error: ApiError, actual: Call<Boolean>?) {
                deliveryCallback.error(error)
            }

        })
    }

    override fun setHeaders(headers: HashMap<String, String>) {
        // The map is passed on as given; if no delegate exists yet, the headers are discarded
        // rather than kept for later.
        delegate?.setHeaders(headers)
    }
}

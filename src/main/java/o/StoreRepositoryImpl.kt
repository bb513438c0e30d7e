/*
 * Wraps the StoreApi calls made through StoreApiClient and adapts each result for the caller's
 * ApiCallback. Each wrapper first checks the response for null or empty data and turns that into
 * an error on the caller's callback. Successful store status, list and attribute results are
 * written into the StoreManager singleton before the caller is told. That way the caller's
 * complete runs after the shared store state is updated. Store status strings are mapped to
 * integer codes by setStatusToStore, which changes the passed Store in place.
 */
package o

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment
import com.ixverix.android.sdk.store.PostalCodeResponse
import com.ixverix.android.sdk.store.StoreListResponse
import common.ApiCallback
import common.ApiError
import common.ErrorType

class StoreRepositoryImpl(val context: android.content.Context): StoreRepository.Remote {
    private val remote: StoreApi =
        StoreApiClient(context)

    override fun implGetStoreOnlineStatus(
        store: Store, callback: ApiCallback<Store>
    ) {
        // For one request, the caller gets exactly one outcome. A null body, an empty status or an
        // exception ends in error. Only a valid status ends in complete.
        remote.fetchStoreOnlineStatus(store.getStoreId(), object : ApiCallback<StoreStatusResponse> {
            override fun complete(code: Int, complete: StoreStatusResponse?) {
                if (complete == null) {
                    callback.error(null)
                } else {
                    // result is assigned last in the try block, so any exception leaves it null
                    // and complete is skipped.
                    var result: Store? = null
                    try {
                        if (!complete.getStatus().isNullOrEmpty()) {
                            val updatedStore = setStatusToStore(
                                store,
                                complete
                            )
                            // These reads come from the same Store object that setStatusToStore
                            // has just changed in place, because updatedStore and store are one
                            // instance.
                            StoreManager.instance.setStoreOpen(
                                store.getStatusInfo().getOpenStatus()
                            )
                            StoreManager.instance.setStoreHours(
                                store.getStatusInfo().getHours()
                            )
                            StoreManager.instance.setStorePhone(
                                store.getStatusInfo().getPhone()
                            )
                            result = updatedStore
                        } else {
                            callback.error(
                                ApiError(
                                    ErrorType.API_ERROR,
                                    message = "Invalid online status"
                                )
                            )
                        }
                    } catch (ex: java.lang.Exception) {
                        // Exceptions thrown anywhere in the try block end here as
                        // callback.error(null). callback.complete runs after this block, so
                        // its exceptions are not caught here.
                        ex.printStackTrace()
                        callback.error(null)
                    }
                    // This call sits outside the try block, so the caller's own exceptions are not
                    // caught and reported back as error(null).
                    if (result != null) callback.complete(code, result)
                }
            }

            override fun error(apiError: ApiError?, call: retrofit2.Call<StoreStatusResponse>?) {
                callback.error(apiError)
            }
        })
    }

    fun setStatusToStore(
        store: Store,
        statusResponse: StoreStatusResponse
    ): Store {
        // Unknown or null strings fall to 0, the same as "NotSupported". For example,
        // "ClosingSoon" gives 4 and "Closed" gives 3.
        val status = when (statusResponse.getStatus()) {
            "Online" -> 1
            "Offline" -> 2
            "NotSupported" -> 0
            "ClosingSoon" -> 4
            "Closed" -> 3
            else -> 0
        }
        store.setStatus(status)
        // The message is copied even if it is null.
        store.getStatusInfo().setStatusMessage(statusResponse.getMessage())
        return store
    }

    override fun getPostalCodeData(
        postalCode: String,
        postalCodeCallBack: ApiCallback<ArrayList<PostalCodeResponse>>
    ) {
        remote.fetchPostalCodes(
            postalCode, object : ApiCallback<ArrayList<PostalCodeResponse>> {
                override fun complete(code: Int, complete: ArrayList<PostalCodeResponse>?) {
                    // An empty list is treated the same as a null one: an API_ERROR with no
                    // message.
                    if (complete != null && !complete.isEmpty()) {
                        postalCodeCallBack.complete(code, complete)
                    } else {
                        postalCodeCallBack.error(
                            ApiError(
                                ErrorType.API_ERROR
                            )
                        )
                    }
                }

                override fun error(
                    apiError: ApiError?,
                    call: retrofit2.Call<ArrayList<PostalCodeResponse>>?
                ) {
                    // The failing call is passed on here, while the status, favorite and attribute
                    // wrappers pass only the ApiError.
                    postalCodeCallBack.error(apiError, call)
                }
            })
    }


    override fun getStoresListResponse(
        radius: Int,
        latitude: Double,
        longitude: Double,
        pageSize: Int,
        page: Int,
        refresh: Boolean,
        meterCallback: ApiCallback<StoreListResponse>
    ) {
        remote.searchStoresNearby(
            radius,
            latitude,
            longitude,
            pageSize,
            page,
            object : ApiCallback<StoreListResponse> {
                override fun complete(
                    code: Int,
                    complete: StoreListResponse?
                ) {
                    if (complete == null) meterCallback.error(null) else {
                        // The second argument is true only when page equals 1, so the first page
                        // is flagged separately from later pages. The third argument is false
                        // here, while the filtered search passes true.
                        StoreManager.instance.updateStoresNearLoc(
                            complete.data,
                            page == 1,
                            false,
                            refresh
                        )
                        meterCallback.complete(code, complete)
                    }
                }

                override fun error(
                    apiError: ApiError?, call: retrofit2.Call<StoreListResponse>?
                ) {
                    meterCallback.error(apiError, call)
                }
            }
        )
    }

    public override fun getStoresListResponseWithFilter(
        radius: Int,
        latitude: Double,
        longitude: Double,
        pageSize: Int,
        page: Int,
        refresh: Boolean,
        filter: String,
        callback: ApiCallback<StoreListResponse>
    ) {
        remote.searchStores(
            radius,
            latitude,
            longitude,
            pageSize,
            page,
            filter,
            object :
                ApiCallback<StoreListResponse> {
                public override fun complete(code: Int, complete: StoreListResponse?) {
                    if (complete == null) {
                        callback.error(null)
                    } else {
                        // This matches the unfiltered search except that the third argument is
                        // true. A null body still ends in error(null).
                        StoreManager.instance.updateStoresNearLoc(
                            complete.data,
                            page == 1,
                            true,
                            refresh
                        )
                        callback.complete(code, complete)
                    }
                }

                public override fun error(
                    apiError: ApiError?,
                    call: retrofit2.Call<StoreListResponse>?
                ) {
                    callback.error(apiError, call)
                }
            })
    }


    override fun implPostFavoriteStoreToAccount(
        storeId: String,
        onFavoriteStoreCallback: ApiCallback<String>
    ) {
        remote.postFavoriteStore(
            storeId,
            object :
                ApiCallback<String> {
                override fun complete(
                    code: Int,
                    complete: String?
                ) {
                    // A null body becomes an API_ERROR, and any non-null string, even an empty
                    // one, counts as success.
                    if (complete == null) onFavoriteStoreCallback.error(
                        ApiError(
                            ErrorType.API_ERROR
                        )
                    ) else onFavoriteStoreCallback.complete(code, complete)
                }

                override fun error(apiError: ApiError?, call: retrofit2.Call<String>?) {
                    onFavoriteStoreCallback.error(apiError)
                }
            })
    }

    override fun implDeleteFavoriteStoreFromAccount(
        id: String,
        callback: ApiCallback<Boolean>
    ) {
        remote.deleteFavoriteStore(
            id,
            object :
                ApiCallback<Boolean> {
                override fun complete(
                    code: Int,
                    complete: Boolean?
                ) {
                    // The Boolean is forwarded unchecked, so a null body reaches the caller as
                    // complete(code, null) rather than as an error.
                    callback.complete(code, complete)
                }

                override fun error(apiError: ApiError?, call: retrofit2.Call<Boolean>?) {
                    callback.error(apiError)
                }
            })
    }

    override fun implGetStoreAttributesById(
        list: List<String>,
        enabled: ApiCallback<StoreListResponse>,
        listType: StoreListFragment.ListType
    ) {
        remote.fetchStoreAttributes(
            list,
            object :
                ApiCallback<StoreListResponse> {
                override fun complete(code: Int, complete: StoreListResponse?) {
                    val response: java.util.ArrayList<Store>? = complete?.data
                    if (response != null) {
                        // FAVORITES and PREVIOUS update StoreManager. Any other listType skips the
                        // update but still reaches complete. Because these are enum constants,
                        // identity comparison matches equality.
                        if (listType === StoreListFragment.ListType.FAVORITES) {
                            retrieveFavoriteStoreAttributesByIdComplete(
                                response
                            )
                        } else if (listType === StoreListFragment.ListType.PREVIOUS) {
                            retrievePreviousStoreAttributesByIdComplete(
                                response
                            )
                        }
                        // complete is called after the StoreManager lists are updated, so the
                        // caller sees the stores already added.
                        enabled.complete(code, complete)
                    } else {
                        // A null body or a body with null data gives an API_ERROR.
                        enabled.error(
                            ApiError(
                                ErrorType.API_ERROR
                            )
                        )
                    }
                }

                override fun error(apiError: ApiError?, call: retrofit2.Call<StoreListResponse>?) {
                    enabled.error(apiError)
                }
            })
    }

    /**
     * Each store is flagged as a favorite before being added, so StoreManager gets the stores
     * already marked.
     */
    fun retrieveFavoriteStoreAttributesByIdComplete(stores: java.util.ArrayList<Store>) {
        for (store in stores) {
            store.setFavorite(true)
        }
        StoreManager.instance.addFavoriteStores(stores)
    }

    fun retrievePreviousStoreAttributesByIdComplete(stores: java.util.ArrayList<Store>) {
        StoreManager.instance.addPreviousStores(stores)
    }


}

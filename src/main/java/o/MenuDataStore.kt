package o

import android.content.Context
import app.MenuService
import com.ixverix.android.sdk.dataStore.BaseDataStore
import common.ApiErrorParser
import common.ResultCallback
import core.SdkClient
import retrofit2.Call

/**
 * Fetches the menu of a store, the top categories and the menu item ids of each reward category
 * through [MenuService] on the default connection. Menu and top categories arrive as the raw JSON
 * body; the menu managers parse them. When synchronous, a fetch runs on the calling thread and its
 * callback is called before the fetch returns; otherwise the call is queued.
 */
class MenuDataStore(context: Context, private var synchronous: Boolean) : BaseDataStore(context) {

    /** Built on first use, so a store that never fetches creates no client. */
    private val menuService by lazy {
        SdkClient.getInstance().getDefaultHeaderManager().createService(MenuService::class.java)
    }

    fun setSynchronous(synchronous: Boolean) {
        this.synchronous = synchronous
    }

    fun isSynchronous(): Boolean = synchronous

    /** The menu of [storeId] ("0" for the national menu), for [menuDate] when not null. */
    fun fetchMenu(storeId: String, menuDate: String?, callback: ResultCallback<String>) {
        execute(callback) {
            // Retrofit leaves a null query value out of the request.
            run(menuService.getMenu(storeId, menuDate), callback)
        }
    }

    fun fetchTopCategories(callback: ResultCallback<String>) {
        execute(callback) { run(menuService.getTopCategories(), callback) }
    }

    fun fetchMenuCategories(callback: ResultCallback<MenuIdsWRTCategoryId>) {
        execute(callback) { run(menuService.getMenuIdsWRTCategories(), callback) }
    }

    private fun <T> run(call: Call<T>, callback: ResultCallback<T>) {
        if (!synchronous) {
            call.enqueue(ApiCallAdapter(callback, context))
            return
        }
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                callback.complete(response.code(), response.body() as T)
            } else {
                callback.error(ApiErrorParser.parse(response), call.clone())
            }
        } catch (e: Exception) {
            callback.error(e)
        }
    }
}

/*
 * Sends card requests (fetch, cancel, delete, post) through a lazily created ApiService and
 * reports each result to a StoreCallback via a ResponseCallback. Each public method runs inside
 * the base class's execute with its onFinish, builds the callback, and hands the Retrofit Call to
 * enqueueCall. enqueueCall either enqueues the call or, when synchronous is set, runs it on the
 * calling thread. setSynchronous only affects calls made after it.
 */
package app

import common.ApiService

import android.content.Context
import com.ixverix.android.sdk.dataStore.BaseDataStore
import retrofit2.Call
import common.ResponseCallback

class CardDataStore(
  context: Context,
  private var synchronous: Boolean = false
) : BaseDataStore(context), CardStore {
  /**
   * The service is built on first access, so constructing the store creates no ApiService.
   */
  private val apiLazy = lazy { createApi() }
  private val api get() = apiLazy.value

  fun setSynchronous(synchronous: Boolean) {
    this.synchronous = synchronous
  }

  /**
   * Fetch the card
   */
  fun fetchCard(cardGuid: String, onFinish: StoreCallback<String>) {
    execute(onFinish) {
      val callback = ResponseCallback(onFinish, context)
      enqueueCall(api.getCard(cardGuid), callback)
    }
  }

  /**
   * Cancel the card
   */
  fun cancelAll(cardGuid: String, onFinish: StoreCallback<String>) {
    execute(onFinish) {
      val callback = ResponseCallback(onFinish, context)
      enqueueCall(api.cancelCard(cardGuid), callback)
    }
  }

  /**
   * Delete the card
   */
  fun deleteCard(cardGuid: String, onFinish: StoreCallback<String>) {
    execute(onFinish) {
      val callback = ResponseCallback(onFinish, context)
      enqueueCall(api.removeCard(cardGuid), callback)
    }
  }

  /**
   * Post a card
   */
  fun postCard(
    card: CardRequest,
    onFinish: StoreCallback<String>
  ) {
    execute(onFinish) {
      val callback = ResponseCallback(onFinish, context)
      enqueueCall(api.postCard(card), callback)
    }
  }

  /**
   * Block for the request execution, if this object is synchronous; else enqueue for execution.
   */
  private fun <T> enqueueCall(
    request: Call<T>,
    callback: ResponseCallback<T>
  ) {
    execute(callback.callback) {
      if (!synchronous) {
        request.enqueue(callback)
      } else {
        // execute() blocks the current thread; any Exception it throws goes to onFailure instead
        // of escaping to the caller.
        try {
          callback.onResponse(request, request.execute())
        } catch (t: Exception) {
          callback.onFailure(request, t)
        }
      }
    }
  }

  companion object {
    /**
     * Creates an instance of the ApiService class
     */
    private fun createApi(): ApiService {
      return ApiServiceFactory().createApi()
    }
  }
}

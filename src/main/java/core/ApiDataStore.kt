/*
 * Exposes remote data operations through callbacks: each public method gives its callback and a
 * lambda to the inherited execute, and the lambda calls a private companion helper with this
 * store. The helper wraps the callback in a DataCallbackAdapter with the store's context, gets the
 * matching call from the lazily built api and enqueues it with that adapter. Results reach the
 * caller only through that adapter, typed String except for the two JsonArray operations.
 */
package core

import android.content.Context

import com.ixverix.android.sdk.dataStore.BaseDataStore
import com.google.gson.JsonArray

public class ApiDataStore(context: Context) : BaseDataStore(context), RemoteDataSource {
  /**
   * Built on first access, not at construction; Kotlin's default lazy mode runs the factory at
   * most once even if several threads reach it.
   */
  private val api: DataStoreApi by lazy { DataStoreApiFactory().create() }

  public fun fetchByName(name: String, callback: DataCallback<String>) {
    // When or whether the lambda runs is up to the inherited execute; the same callback goes to
    // execute and, via the lambda, into the adapter.
    execute(callback, { enqueueFetchByName(callback, this, name) })
  }

  public fun fetchByIdAndSession(
    id: String,
    sessionId: String,
    callback: DataCallback<String>
  ) {
    // id and sessionId are forwarded in that order to the api call.
    execute(
      callback,
      { enqueueFetchByIdAndSession(callback, this, id, sessionId) })
  }

  /**
   * Goes through enqueueDefault, which calls api.fetchAllJson, so the callback gets a JsonArray.
   */
  public fun fetchAllJson(callback: DataCallback<JsonArray>) {
    execute(callback, { enqueueDefault(callback, this) })
  }

  public fun loadById(id: String, callback: DataCallback<String>) {
    execute(
      callback,
      { enqueueLoadById(callback, this, id) })
  }

  public fun queryById(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueQueryById(callback, this, id) })
  }

  public fun lookupById(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueLookupById(callback, this, id) })
  }

  public fun requestById(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueRequestById(callback, this, id) })
  }

  /**
   * The argument named id is forwarded as the name for api.cancelByName.
   */
  public fun cancelByName(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueCancelByName(callback, this, id) })
  }

  public fun resolveById(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueResolveById(callback, this, id) })
  }

  /**
   * The id argument is passed on as the code for api.fetchByCode.
   */
  public fun fetchByCode(id: String, callback: DataCallback<String>) {
    execute(callback, { enqueueFetchByCode(callback, this, id) })
  }

  public fun fetchString(callback: DataCallback<String>) {
    execute(callback, { enqueueFetchString(callback, this) })
  }

  /**
   * Like fetchAllJson this yields a JsonArray, but it calls api.loadAllJson instead.
   */
  public fun loadAllJson(callback: DataCallback<JsonArray>) {
    execute(callback, { enqueueLoadAllJson(callback, this) })
  }

  companion object {
    /**
     * Helpers take the store explicitly and reach api and getContext only through that argument.
     */
    private fun enqueueFetchByName(
      callback: DataCallback<String>,
      store: ApiDataStore,
      name: String
    ) {
      // A new adapter is made for every request, so each result goes only to the callback of the
      // call that made it.
      val nameCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.fetchByName(name).enqueue(nameCallback)
    }

    private fun enqueueFetchByIdAndSession(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String,
      sessionId: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.fetchByIdAndSession(id, sessionId).enqueue(idCallback)
    }

    private fun enqueueDefault(
      callback: DataCallback<JsonArray>,
      store: ApiDataStore
    ) {
      val defaultCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.fetchAllJson().enqueue(defaultCallback)
    }

    private fun enqueueLoadById(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.loadById(id).enqueue(idCallback)
    }

    private fun enqueueQueryById(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.queryById(id).enqueue(idCallback)
    }

    private fun enqueueLookupById(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.lookupById(id).enqueue(idCallback)
    }

    private fun enqueueRequestById(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.requestById(id).enqueue(idCallback)
    }

    private fun enqueueCancelByName(
      callback: DataCallback<String>,
      store: ApiDataStore,
      name: String
    ) {
      val nameCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.cancelByName(name).enqueue(nameCallback)
    }

    private fun enqueueResolveById(
      callback: DataCallback<String>,
      store: ApiDataStore,
      id: String
    ) {
      val idCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.resolveById(id).enqueue(idCallback)
    }

    private fun enqueueFetchByCode(
      callback: DataCallback<String>,
      store: ApiDataStore,
      code: String
    ) {
      val codeCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.fetchByCode(code).enqueue(codeCallback)
    }

    private fun enqueueFetchString(
      callback: DataCallback<String>,
      store: ApiDataStore
    ) {
      val defaultCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.fetchString().enqueue(defaultCallback)
    }

    private fun enqueueLoadAllJson(
      callback: DataCallback<JsonArray>,
      store: ApiDataStore
    ) {
      val defaultCallback = DataCallbackAdapter(callback, store.getContext())
      store.api.loadAllJson().enqueue(defaultCallback)
    }
  }
}

/*
 * Builds a Retrofit-backed RoktAPI from a given OkHttp client and base URL, using RxJava2 call
 * adapters and Gson JSON conversion.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each call builds a new Retrofit instance; Retrofit rejects a malformed base URL or one not
 * ending in a slash with IllegalArgumentException.
 */
object NetworkModuleBuilder {
    /**
     * Create instance of [RoktAPI]
     */
    fun createRoktApi(
        client: OkHttpClient,
        baseUrl: String
    ): RoktAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RoktAPI::class.java)
}

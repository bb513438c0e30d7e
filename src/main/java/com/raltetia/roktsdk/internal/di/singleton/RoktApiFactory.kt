package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.internal.api.RoktAPI

import okhttp3.OkHttpClient

/**
 * Builds the [RoktAPI] from the component's [OkHttpClient] and its "BaseUrl" string.
 */
internal object RoktApiFactory : (Component) -> RoktAPI {
    /**
     * The "BaseUrl" name must match the name the base URL string is registered under in the
     * component.
     */
    override fun invoke(component: Component): RoktAPI {
        return NetworkModuleBuilder.createRoktApi(
            component.get(OkHttpClient::class.java),
            component.get(String::class.java, "BaseUrl")
        )
    }
}

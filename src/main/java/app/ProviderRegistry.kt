/*
 * Shared, ordered map from class to provider. providers exposes the mutable map itself, and
 * ConstantProvider returns its fixed value.
 */
package app

import javax.inject.Provider as ValueProvider

object ProviderRegistry {

    private val providerMap: MutableMap<Class<*>, ValueProvider<*>> = LinkedHashMap()

    val providers: MutableMap<Class<*>, ValueProvider<*>>
        get() = providerMap

    class ConstantProvider(private val value: Any?) : ValueProvider<Any?> {

        override fun get(): Any? {
            return value
        }
    }
}

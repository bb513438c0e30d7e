/*
 * Holds ordered lists of Coil image-loading parts under local alias names: interceptors, mappers,
 * keyers, fetcher factories and decoder factories. Mappers, keyers and fetcher factories are each
 * paired with the Java class they apply to. A Builder collects the parts, and build freezes
 * read-only copies into the registry; toBuilder starts a new Builder from an existing registry. At
 * load time, encode runs the matching mappers in sequence and encodeToString returns the first
 * non-null key. createLoader and findHandler scan from a start index and return the first created
 * part with its index, so a caller can resume after it.
 */
package common

import coil.ImageLoader as LoaderHost
import coil.decode.Decoder as ResultHandler
import coil.fetch.Fetcher as DataLoader
import coil.fetch.SourceResult as LoadResult
import coil.intercept.Interceptor as RegistryHook
import coil.key.Keyer as KeyEncoder
import coil.map.Mapper as ValueEncoder
import coil.request.Options as LoadOptions

class HandlerRegistry private constructor(
    val hooks: List<RegistryHook>,
    val encoders: List<Pair<ValueEncoder<*, *>, Class<*>>>,
    val decoders: List<Pair<KeyEncoder<*>, Class<*>>>,
    val loaderFactories: List<Pair<DataLoader.Factory<*>, Class<*>>>,
    val handlers: List<ResultHandler.Factory>,
) {

    /**
     * Creates a registry with no parts. On it, encode returns its input unchanged and every other
     * lookup returns null.
     */
    constructor() : this(
        hooks = emptyList(),
        encoders = emptyList(),
        decoders = emptyList(),
        loaderFactories = emptyList(),
        handlers = emptyList()
    )

    class Builder {
        constructor() {
            hooks = ArrayList()
            encoders = ArrayList()
            decoders = ArrayList()
            loaderFactories = ArrayList()
            handlers = ArrayList()
        }

        // Each list is copied into a new mutable list, so adding through this builder leaves the
        // source registry unchanged.
        constructor(syntaxMap: HandlerRegistry) {
            hooks = syntaxMap.hooks.toMutableList()
            encoders = syntaxMap.encoders.toMutableList()
            decoders = syntaxMap.decoders.toMutableList()
            loaderFactories = syntaxMap.loaderFactories.toMutableList()
            handlers = syntaxMap.handlers.toMutableList()
        }

        // These lists are assigned in both constructors. The order in which parts are added is the
        // order in which they are tried later.
        val handlers: MutableList<ResultHandler.Factory>
        private val hooks: MutableList<RegistryHook>
        private val encoders: MutableList<Pair<ValueEncoder<*, *>, Class<*>>>
        val loaderFactories: MutableList<Pair<DataLoader.Factory<*>, Class<*>>>
        private val decoders: MutableList<Pair<KeyEncoder<*>, Class<*>>>

        // Each add method appends to its list and returns this builder, so calls can be chained.
        // Duplicates are kept.
        fun addHook(handler: RegistryHook): Builder {
            this.hooks.add(handler)
            return this
        }

        fun <T : Any> addEncoder(
            encoder: ValueEncoder<T, *>,
            javaClass: Class<T>,
        ): Builder {
            this.encoders.add(encoder to javaClass)
            return this
        }

        fun <T : Any> addDecoder(
            decoder: KeyEncoder<T>,
            javaClass: Class<T>,
        ): Builder {
            this.decoders.add(decoder to javaClass)
            return this
        }

        fun <T : Any> addLoaderFactory(activator: DataLoader.Factory<T>, javaClass: Class<T>): Builder {
            this.loaderFactories.add(activator to javaClass)
            return this
        }

        fun addHandler(decorator: ResultHandler.Factory): Builder {
            this.handlers.add(decorator)
            return this
        }

        fun build(): HandlerRegistry = HandlerRegistry(
            toImmutableList(this.hooks),
            toImmutableList(this.encoders),
            toImmutableList(this.decoders),
            toImmutableList(this.loaderFactories),
            toImmutableList(this.handlers)
        )
    }

    // Each matching encoder may replace the value; later encoders see the replaced value.
    fun <T> encode(t: T & Any, event: LoadOptions): Any {
        var v: Any = t
        for ((encoder, typ) in encoders) {
            val func: ValueEncoder<Any, Any> =
                encoder as ValueEncoder<Any, Any>
            // isAssignableFrom is checked against the current value's runtime class, so a mapper
            // registered for a supertype also matches subclasses.
            if ((typ as Class<*>).isAssignableFrom(v::class.java)) {
                // A null result from map keeps the current value instead of clearing it.
                v = func.map(v, event) ?: v
            }
        }
        return v
    }

    fun <T> encodeToString(t: T & Any, event: LoadOptions): String? {
        // Keyers are tried in order. One that matches the class but returns null does not stop the
        // search, so null is returned only when no keyer gives a key.
        for ((decoder, typ) in decoders) {
            val func: KeyEncoder<T & Any> =
                decoder as KeyEncoder<T & Any>
            if ((typ as Class<*>).isAssignableFrom(t::class.java)) {
                val str: String? = func.key(t, event)
                if (str != null) {
                    return str
                }
            }
        }
        return null
    }

    // Returns the first loader created from index o on, together with the index of its factory.
    fun <T> createLoader(t: T & Any, event: LoadOptions, f: LoaderHost, o: Int): Pair<DataLoader, Int>? {
        // Starting at o skips earlier factories. For example, if factory 2 made the last loader,
        // passing 3 resumes at the next one. An o at or beyond the size returns null at once.
        for (h in o until loaderFactories.size) {
            val (type, typ) = loaderFactories[h]
            if ((typ as Class<*>).isAssignableFrom(t::class.java)) {
                val ty: DataLoader? = (type as DataLoader.Factory<T & Any>).create(t, event, f)
                if (ty != null) {
                    return ty to h
                }
            }
        }
        return null
    }

    fun findHandler(handlerType: LoadResult, event: LoadOptions, f: LoaderHost, o: Int): Pair<ResultHandler, Int>? {
        // Unlike the loader factories, handler factories are not filtered by class. Each one is
        // asked to create a handler for the result, and the first non-null one wins.
        for (h in o..handlers.size - 1) {
            val handler: ResultHandler? = handlers[h].create(handlerType, event, f)
            if (handler != null) {
                return handler to h
            }
        }
        return null
    }

    fun toBuilder(): Builder = Builder(this)
}

/** Read-only copy of the list, so later changes to the builder's list do not reach the registry. */
private fun <T> toImmutableList(list: List<T>): List<T> = java.util.Collections.unmodifiableList(list.toList())

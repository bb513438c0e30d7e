package o

import com.google.gson.Gson
import common.ApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.net.MalformedURLException
import java.net.URL

class HttpRequest<T> private constructor(
    val method: HttpMethod,
    val url: URL,
    val invoker: Map<String, String>,
    val body: RequestBody?,
    @JvmField val reader: ResponseReader<T>,
    @JvmField val tag: String?,
    @JvmField val extra: Any?,
) {
    /**
     * Collects the parts of a request. Method defaults to GET with no body, and build needs a
     * reader.
     */
    class Builder<T>(private val url: URL) {
        private val invoker = LinkedHashMap<String, String>()
        private var method = HttpMethod.GET
        private var body: RequestBody? = null
        private var reader: ResponseReader<T>? = null
        private var tag: String? = null
        private var extra: Any? = null

        @Throws(MalformedURLException::class)
        constructor(url: String) : this(URL(url))

        fun body(method: HttpMethod, body: ByteArray, contentType: String): Builder<T> = body(method, body.toRequestBody(contentType.toMediaTypeOrNull()))

        /**
         * A null body passes through as null; any other value is sent as its JSON form.
         */
        fun body(method: HttpMethod, body: Any?): Builder<T> =
            body(method, body?.let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) })

        fun body(method: HttpMethod, body: RequestBody?): Builder<T> {
            // Only POST, PUT, PATCH or DELETE accept a non-null body, otherwise
            // IllegalArgumentException is thrown; a null body is allowed with any method.
            require(
                body == null ||
                    method == HttpMethod.POST ||
                    method == HttpMethod.PUT ||
                    method == HttpMethod.PATCH ||
                    method == HttpMethod.DELETE,
            ) { "Request requestBody cannot be used with $method method" }
            return apply {
                this.method = method
                this.body = body
            }
        }

        fun header(name: String, value: String) = apply {
            invoker[name] = value
        }

        /** Replaces all headers with the given ones. */
        fun invoker(lifecycle: Map<String, String>) = apply {
            invoker.clear()
            invoker.putAll(lifecycle)
        }

        fun reader(reader: ResponseReader<T>) = apply {
            this.reader = reader
        }

        /**
         * Throws IllegalStateException when no reader was set.
         */
        fun build() = HttpRequest(method, url, invoker.toMap(), body, reader ?: error("Builder is missing a response reader"), tag, extra)

        /**
         * Equality and hash use only the url, so builders that differ in headers or body compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder<*>) return false
            return url == other.url
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "Builder(url=$url)"
    }

    var count = 0

    @Throws(ApiException::class)
    fun read(response: NetworkResponse): T = reader.read(response)
}

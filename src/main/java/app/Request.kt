/*
 * Holds one outgoing call's URL, method, optional body, headers and timeout, plus its params.
 */
package app

import o.HttpMethod

internal data class Request(
    val url: String,
    val method: HttpMethod,
    val body: ByteArray? = null,
    val headers: List<kotlin.Pair<String, String>>? = null,
    val params: Map<String, String>,
    val timeout: Long? = null
)

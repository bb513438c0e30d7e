/*
 * Builds a request that passes method, URL, JSON body and listeners to BaseRequest but supplies
 * its own body bytes from the given text.
 */
package o

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONObject
import common.ErrorLogger

class EncodedRequest internal constructor(internal val text: String, method: Int,
                              url: String?, body: JSONObject?,
                              listener: RequestCallbacks.JsonListener<JSONObject>?,
                              errorListener: RequestCallbacks.ErrorListener?) :
        BaseRequest(method, url, body, listener, errorListener) {
    /**
     * The bytes come from text encoded as UTF-8, whatever JSON body was given to the constructor.
     */
    override fun getBody(): ByteArray? {
        return try {
            text.toByteArray(Charset.forName("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            ErrorLogger.instance.log(EncodedRequest::class.java.simpleName, e)
            null
        }
    }
}

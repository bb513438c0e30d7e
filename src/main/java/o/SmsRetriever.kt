package o

import android.content.Context

/**
 * Listens for the verification code sent by text message. The code is typed by the user when no
 * retriever service is on the device, so listening only records that it was asked for.
 */
object SmsRetriever {

    @Volatile
    var isListening: Boolean = false
        private set

    fun startListening(context: Context) {
        isListening = true
    }
}

/*
 * Keeps one process-wide list of Chat sessions, together with the API key, base URL and endpoint
 * paths read once at construction. Callers get the instance through getInstance, then create, look
 * up or remove chats by session ID. createNewChat reports an error and returns null instead of a
 * chat when the key or URL is empty.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.util.Log
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import o.ConfigProvider
import common.ErrorReporter
import o.InstallationStore

class BrainAI private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: BrainAI? = null

        fun getInstance(context: Context): BrainAI {
            // This is double-checked locking: the volatile field is read first without a lock,
            // then checked again inside synchronized so that two threads cannot each build an
            // instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // The singleton keeps the application context so that it does not hold an
                    // Activity for its whole life.
                    val instance = BrainAI(context.applicationContext)
                    INSTANCE = instance
                    instance
                }
            }
        }
    }

    /**
     * A copy-on-write list lets find, removeIf and toList run while other threads add chats,
     * without a ConcurrentModificationException.
     */
    private val chats: CopyOnWriteArrayList<Chat>
    private val installRef: String?
    private val apiKey: String
    private val apiUrl: String
    private val chatEndpoint: String
    private val feedbackEndpoint: String

    init {
        Log.d("BrainAI", "BrainAI initialized")
        chats = CopyOnWriteArrayList()
        installRef = InstallationStore.get(context).installRef()
        // A missing key or URL becomes the empty string, which createNewChat treats as not
        // configured.
        apiKey = ConfigProvider
            .forContext(context)
            .apiKey
            ?: ""
        apiUrl = ConfigProvider
            .forContext(context)
            .apiUrl
            ?: ""
        chatEndpoint = "/acme/v1/chat-stream"
        feedbackEndpoint = "/acme/v1/response/{response_id}/feedback"
    }

    fun addChat(chat: Chat){
        chats.add(chat)
    }

    fun closeChatWithSessionID(sessionID: String){
        chats.removeIf { it.sessionID == sessionID }
    }

    fun createNewChat(): Chat? {
        if (apiKey == "") {
            ErrorReporter.report("Examplesoft Chat Apikey", context)
            return null
        }

        if (apiUrl == ""){
            ErrorReporter.report("Examplesoft Chat Url", context)
            return null
        }

        // Session IDs take the form urn:uuid: followed by a random UUID. When there is no
        // installation reference, the user ID is empty.
        val newChat = Chat(sessionID = "urn:uuid:${UUID.randomUUID()}", userID = installRef ?: "", context = context)
        chats.add(newChat)
        return newChat
    }

    fun getApiKey(): String{
        return apiKey
    }

    fun getApiUrl(): String{
        return apiUrl
    }

    fun getChatEndpoint(): String{
        return chatEndpoint
    }

    fun getChatWithSessionID(sessionID: String): Chat? {
        return chats.find { it.sessionID == sessionID }

    }

    fun getChats(): List<Chat>{
        // Returns a copy, so chats added or removed later do not appear in the caller's list.
        return chats.toList()
    }

    fun getFeedbackEndpoint(): String{
        return feedbackEndpoint
    }

}

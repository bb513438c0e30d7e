/*
 * Wraps one chat session around a BlueDotChatEngine built from the context. sendMessage packs the
 * current userID, sessionID and language with the text into a RequestDto and returns the engine's
 * response stream. submitFeedback forwards a rating to the same engine. Send failures are logged,
 * reported through SdkUtils.notifyError and turned into an empty stream. Feedback failures are
 * logged and returned as a ChatAIError.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import au.com.melmeren.point.ChatAIError
import com.google.gson.annotations.SerializedName
import core.BlueDotChatEngine
import common.ErrorLogger
import core.LogSource
import core.SdkUtils
import java.util.stream.Stream

data class Chat(val sessionID: String, var userID: String = "", var language: String = "English", private val context: Context) {
    private var engine = BlueDotChatEngine(context)

    fun sendMessage(message: String): Stream<StreamingResponseDto> =
        try {
            val dto = RequestDto(
                user_email_id = userID,
                session_id = sessionID,
                user_msg = message,
                user_language = language
            )
            engine.sendMessage(dto)
        } catch (e: Exception) {
            ErrorLogger.log(LogSource(context), "ChatService sendMessage Exception $e")
            SdkUtils.notifyError(ChatAIError("Chat AI Error ${e.localizedMessage}"), context)
            // The caller gets a stream with no elements instead of an exception.
            Stream.empty()
        }

    fun submitFeedback(message: String, feedback: ChatFeedback): ChatAIError {
        return try {
            engine.submitFeedback(message, feedback)
        } catch (e: Exception) {
            ErrorLogger.log(LogSource(context), "ChatService submitFeedback $e")
            ChatAIError("Chat AI Exception occurred during submitFeedback ${e.localizedMessage}")
        }
    }

    enum class ChatFeedback {
        /**
         * These names set the lowercase values Gson writes for the enum, so LIKED is serialized as
         * liked.
         */
        @SerializedName("liked")
        LIKED,

        @SerializedName("disliked")
        DISLIKED
    }
}

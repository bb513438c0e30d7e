/*
 * Carries a user's question with its user, session and language; Gson maps the first three to
 * snake_case keys.
 */
package au.com.melmeren.point.net.engine

import com.google.gson.annotations.SerializedName

data class RequestDto(

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("user_question")
    val userQuestion: String,

    val language: String
)

// Stand-in for the bot-defence SDK's error type (outside code, not in the tree), written from the
// in-tree callers: the entries they name, in the order of o/MagnifierNode's switch map, and message().
package com.dalvitro.mobile_sdk

enum class DalviTroErrorType(private val text: String) {
    MISSING_APP_ID("The app id is missing"),
    INVALID_APP_ID("The app id is not valid"),
    START_NOT_CALLED_ON_MAIN_THREAD("start was not called on the main thread"),
    START_CALLED_MORE_THAN_ONCE("start was called more than once"),
    TOKEN_WAS_NOT_GENERATED("The token was not generated"),
    START_WAS_NOT_CALLED("start was not called"),
    INTERNAL_ERROR("Internal error"),
    AUTOMATIC_INTERCEPTOR_IS_NOT_CONFIGURED_CORRECTLY("The automatic interceptor is not configured correctly");

    fun message(): String = text
}

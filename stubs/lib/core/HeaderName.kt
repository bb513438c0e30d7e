// Stand-in for the bot-defence SDK's header names (outside code, not in the tree).
package core

enum class HeaderName(private val key: String) {
    PX_OS("x-px-os"),
    PX_MOBILE_SDK_VERSION("x-px-mobile-sdk-version"),
    PX_UUID("x-px-uuid"),
    PX_AUTHORIZATION("x-px-authorization");

    fun key(): String = key
}

// Stand-in for the bot-defence SDK's fixed header values (outside code, not in the tree).
package core

enum class HeaderValue(private val value: String) {
    PX_ANDROID_VALUE("Android"),
    PX_AUTHORIZATION_NO_TOKEN("1");

    fun value(): String = value
}

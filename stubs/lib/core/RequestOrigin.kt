// Stand-in for the bot-defence SDK's request origin (outside code, not in the tree).
package core

enum class RequestOrigin {
    NATIVE,
    WEB_VIEW
}

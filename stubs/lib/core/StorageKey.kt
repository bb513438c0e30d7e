// Stand-in for the bot-defence SDK's storage keys (outside code, not in the tree).
package core

enum class StorageKey {
    USER_ID,
    OLD_USER_ID
}

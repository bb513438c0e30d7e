// Stand-in for the bot-defence SDK's storage keys (outside code, not in the tree).
package core

/**
 * Keys of the values the bot-defence SDK keeps per app id (visitor id and its lifetime, user ids,
 * token, collector domains, last exception, storage switch). A backend stores each value under a
 * key built from the constant's name and the app id.
 */
enum class StorageKey {
    STORAGE_ENABLED,
    VID,
    VID_TTL,
    VID_PARENT_DOMAIN,
    USER_ID,
    OLD_USER_ID,
    TOKEN,
    EXCEPTION,
    COLLECTOR_WEB_ROOT_DOMAINS
}

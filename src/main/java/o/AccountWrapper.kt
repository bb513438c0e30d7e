/*
 * Wraps an Account and delegates to it, passing the connected-account user ID, user name and token
 * through codec.encrypt on write and codec.decrypt on read, while type, expiry and token validity
 * pass straight through.
 */
package o

import com.ixverix.android.sdk.user.Account

/**
 * Simple wrapper for account which encrypts token, user ID, and user name.
 */
class AccountWrapper(
    @JvmField val account: Account,
    @JvmField val codec: Cryptographer,
    @JvmField val encrypted: Boolean
) : Account() {

    /**
     * Runs once at construction and rewrites the wrapped account in place, so the caller's Account
     * object holds the encrypted values afterwards; null fields stay null.
     */
    init {
        if (encrypted) {
            account.connectedAccountUserId = account.connectedAccountUserId?.let { codec.encrypt(it) }
            account.connectedAccountUserName = account.connectedAccountUserName?.let { codec.encrypt(it) }
            account.token = account.token?.let { codec.encrypt(it) }
        }
    }

    /**
     * Decrypts on every read, and the setters below encrypt on every write, whatever the encrypted
     * flag was.
     */
    override fun getConnectedAccountUserId(): String? =
        account.connectedAccountUserId?.let { codec.decrypt(it) }

    override fun setConnectedAccountUserId(value: String?) {
        account.connectedAccountUserId = value?.let { codec.encrypt(it) }
    }

    override fun getConnectedAccountUserName(): String? =
        account.connectedAccountUserName?.let { codec.decrypt(it) }

    override fun setConnectedAccountUserName(value: String?) {
        account.connectedAccountUserName = value?.let { codec.encrypt(it) }
    }

    override fun getToken(): String? =
        account.token?.let { codec.decrypt(it) }

    override fun setToken(value: String?) {
        account.token = value?.let { codec.encrypt(it) }
    }

    override fun getConnectedAccountType(): String? {
        return account.connectedAccountType
    }

    override fun isTokenValid(): Boolean {
        return account.isTokenValid
    }

    override fun getTokenExpires(): String? {
        return account.tokenExpires
    }

    override fun setConnectedAccountType(value: String?) {
        account.connectedAccountType = value
    }

    override fun setTokenExpires(value: String?) {
        account.tokenExpires = value
    }

    companion object
}

package com.moengage.core.internal.model

/**
 * The keys for encrypting request and response bodies; [isEncryptionEnabled] is false when the
 * account has no network encryption set up.
 */
class NetworkDataEncryptionKey(
    val isEncryptionEnabled: Boolean,
    val encryptionKey: String,
    val encryptionEncodedKey: String
) {
    companion object {
        /** No encryption. */
        fun defaultConfig(): NetworkDataEncryptionKey = NetworkDataEncryptionKey(false, "", "")
    }
}

// Stand-in for the SDK exception for a wrong storage key of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.exceptions

class InvalidEncryptionKeyException(message: String = "Invalid encryption key") : Exception(message)

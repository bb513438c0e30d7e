// Stand-in for the SDK exception CryptographyFailedException of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.exception

class CryptographyFailedException(message: String = "CryptographyFailedException") : Exception(message)

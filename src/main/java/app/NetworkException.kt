/*
 * IOException for network failures; the no-argument form supplies a default no-connection message
 * and no cause.
 */
package app

import java.io.IOException

class NetworkException(message: String, cause: Throwable?) : IOException(message, cause) {

    constructor() : this("No network connection", null)

    constructor(message: String) : this(message, null)
}

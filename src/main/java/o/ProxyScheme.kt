/*
 * Describes a proxy scheme as a lower-case name plus a port. The companion holds five built-in
 * schemes keyed by name, and parse maps any input to one of them or to a new scheme.
 */
package o

data class ProxyScheme(val schemeName: String, val port: Int) {
    init {
        for (c in schemeName) {
            // Any upper-case character fails construction, so callers that build a scheme directly
            // must pass lower case; parse lowercases its input first.
            require(!c.isUpperCase()) {
                "All characters should be lower case"
            }
        }
    }

    override fun toString(): String = "invokeTH1AsA0(INotificationSideChannel=$schemeName, asBinder=$port)"

    companion object {
        private val HTTP = ProxyScheme("http", 80)

        @JvmField
        val HTTPS = ProxyScheme("https", 443)

        @JvmField
        val WS = ProxyScheme("ws", 80)

        @JvmField
        val WSS = ProxyScheme("wss", 443)

        @JvmField
        val SOCKS = ProxyScheme("socks", 1080)
        private val byName = listOf(HTTP, HTTPS, WS, WSS, SOCKS).associateBy { it.schemeName }

        fun getDefaultScheme(): ProxyScheme = HTTP

        fun getByName(): Map<String, ProxyScheme> = byName

        fun parse(schemeName: String): ProxyScheme {
            val lowerCaseName = schemeName.lowercase()
            // "HTTPS" becomes "https" and returns the built-in scheme with port 443; "ftp" matches
            // nothing and yields ProxyScheme("ftp", 0).
            return byName[lowerCaseName] ?: ProxyScheme(lowerCaseName, 0)
        }
    }
}

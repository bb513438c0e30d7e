package o

/**
 * Names of the screens and requests the network state banner reports for, as sent with its
 * analytics.
 */
object NetworkState {

    enum class Screen(val screenName: String) {
        MANAGE_PAYMENT("Manage Payment")
    }

    /**
     * A request whose failure the banner reports; RESOLVED is the name recorded once the network
     * is back for it.
     */
    enum class Request(val RESOLVED: String) {
        SIGN_IN("Sign In")
    }
}

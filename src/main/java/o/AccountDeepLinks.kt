package o

class AccountDeepLinks : DeepLinkResolver {

    private val routes = DeepLinkRegistry()

    /**
     * Runs once per instance, before resolve can be called.
     */
    init {
        registerRoutes()
    }

    override fun resolve(location: String): DeepLinkRoute? {
        return routes.find(location)
    }

    // Both URL schemes lead to the same account handler.
    private fun registerRoutes() {
        routes.remove(DeepLinkRoute("exampleapp://account", DeepLinkAction { match ->
            AccountDeepLinkHandler.loadSuspending(match.request()) }
        ))
        routes.remove(DeepLinkRoute("examplestore://account", DeepLinkAction { match ->
            AccountDeepLinkHandler.loadSuspending(match.request()) }
        ))
    }
}

package o

import common.DeepLink

/**
 * Both schemes register the same action, so a profile link navigates identically under either
 * scheme.
 */
class ProfileDeepLinkResolver() : DeepLinkResolver {
    private val router = DeepLinkRegistry()

    /**
     * Runs after router is set, since initializers and init blocks execute in declaration order.
     */
    init {
        registerRoutes()
    }

    override fun resolve(url: String): DeepLink? {
        return router.resolve(url)
    }

    private fun registerRoutes() {
        router.register(DeepLink("shopapp://profile", DeepLinkAction { match -> DeepLinkNavigator.navigate(match.route()) }))
        router.register(DeepLink("shopappfull://profile", DeepLinkAction { match -> DeepLinkNavigator.navigate(match.route()) }))
    }

}

package app

import o.CancelHandler

/**
 * Routes for two hosts are registered here, each under both http and https. Each of the four
 * groups covers the same set of paths, so a change to one path usually has to be repeated in all
 * four groups to keep them in step.
 */
class DeepLinkRouter : RouteResolver {
    /**
     * This property is declared above the init block, and Kotlin runs initializers in textual
     * order. Moving the init block above this line would make registerRoutes run before the table
     * exists.
     */
    private val routes = RouteTable()

    /**
     * The table is filled once, when the router is constructed, so resolve can be called right
     * after construction. Nothing here adds or removes routes afterwards.
     */
    init {
        registerRoutes()
    }

    /**
     * The nullable result of RouteTable.match is passed through unchanged. Callers must handle a
     * URL that fits none of the registered templates.
     */
    override fun resolve(url: String): Route? {
        return routes.match(url)
    }

    /**
     * Each block below pairs one URL template with one action. A segment in braces, such as
     * "{orderId}", is a placeholder. Each action reads the captured segment by that exact name
     * from pathParams.
     */
    private fun registerRoutes() {
        // This root entry uses addRoot rather than add. It is the only entry in this group whose
        // action passes the query along with the uri, apart from "order" and "schedule_order".
        routes.addRoot(
            Route("http://links.prod.shop.example/app", RouteAction { DeepLinkNavigator.openPageWithParams(it.uri, it.query) })
        )
        // This entry hands a handler instance to SuspendRouteAction instead of using a lambda. The
        // instance is built once, during registration, so every match of this URL in this router's
        // lifetime uses that same object.
        routes.add(
            Route("http://links.prod.shop.example/app/perks", SuspendRouteAction(StubProxyHandler(null)))
        )
        // The lookup key must spell the placeholder exactly as written in the template. If the two
        // differ, the key will not find the captured segment.
        routes.add(
            Route("http://links.prod.shop.example/app/perks/offer/{offerCode}", RouteAction {
                DeepLinkNavigator.openOffer(it.uri, it.pathParams["offerCode"])
            })
        )
        // This entry forwards it.query, unlike most entries here. Parameters after "?" reach the
        // navigator only for the root, "order" and "schedule_order".
        routes.add(
            Route("http://links.prod.shop.example/app/order", RouteAction {
                DeepLinkNavigator.openSectionWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/schedule_order", RouteAction {
                DeepLinkNavigator.openScreenWithParams(it.uri, it.query)
            })
        )
        // "schedule_order" and "schedule_order/{orderId}" differ in segment count. A bare
        // "schedule_order" link goes to the earlier entry, and the query-forwarding behaviour
        // applies only there.
        routes.add(
            Route("http://links.prod.shop.example/app/schedule_order/{orderId}", RouteAction {
                DeepLinkNavigator.openSummaryById(it.uri, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/reorder/{orderId}", RouteAction {
                DeepLinkNavigator.openDetailsById(it.uri, it.pathParams["orderId"])
            })
        )
        // Both this template and the later "orders/history" entry fit the URL
        // ".../orders/history". RouteTable.match decides which one wins, so keep that overlap in
        // mind when reordering entries or changing the matcher. If the placeholder wins, "history"
        // reaches openProfileById as a pcNumber.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/{pcNumber}", RouteAction {
                DeepLinkNavigator.openProfileById(it.uri, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/orders/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openListById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        // The placeholder name is case-sensitive and ends in "ID", unlike the other placeholders.
        // The lookup key matches it character for character.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkNavigator.openAccountById(it.uri, it.pathParams["cfCategoryID"])
            })
        )
        // This literal path competes with "orders/{pcNumber}" registered above. The three-segment
        // "orders/history/receipt" further down does not overlap with either.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/history", RouteAction {
                DeepLinkNavigator.openDetails(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/transactionHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        // "transactionHistory" and "orderHistory" lead to the same navigator call. Changing one
        // destination does not change the other.
        routes.add(
            Route("http://links.prod.shop.example/app/orderHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/badges", RouteAction {
                DeepLinkNavigator.openPage(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/pointsHistory", RouteAction {
                DeepLinkNavigator.openScreen(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/badges/{badgeId}", RouteAction {
                DeepLinkNavigator.openBadge(it.uri, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/badgingprogram", RouteAction {
                DeepLinkNavigator.openRewards(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/challenges/{challengeId}", RouteAction {
                DeepLinkNavigator.openChallenge(it.uri, it.pathParams["challengeId"])
            })
        )
        // "profile", "account", "faqs", "settings" and "enrollment" each use their own handler
        // class. Every handler is constructed with a null argument.
        routes.add(
            Route("http://links.prod.shop.example/app/profile", SuspendRouteAction(Access100Handler(null)))
        )
        routes.add(
            Route("http://links.prod.shop.example/app/account", SuspendRouteAction(ParcelHandler(null)))
        )
        routes.add(
            Route("http://links.prod.shop.example/app/home", RouteAction {
                DeepLinkNavigator.openProfile(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/faqs", SuspendRouteAction(InterfaceDescriptorHandler(null)))
        )
        routes.add(
            Route("http://links.prod.shop.example/app/settings", SuspendRouteAction(Access000Handler(null)))
        )
        routes.add(
            Route("http://links.prod.shop.example/app/enrollment", SuspendRouteAction(ReadTypedObjectHandler(null)))
        )
        routes.add(
            Route("http://links.prod.shop.example/app/logout", RouteAction {
                DeepLinkNavigator.openSettings(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/login", RouteAction {
                DeepLinkNavigator.openAccount(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/locations", RouteAction {
                DeepLinkNavigator.openSection(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/checkout", RouteAction {
                DeepLinkNavigator.trackCheckout(it.uri)
            })
        )
        // This template shares its first two segments with "orders/history". It is a separate
        // entry with a different navigator call, so the extra "receipt" segment changes the
        // destination.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/history/receipt", RouteAction {
                DeepLinkNavigator.openSummary(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/mgift", RouteAction {
                DeepLinkNavigator.openCart(it.uri)
            })
        )
        // Three templates ("egift/redeem", "dd_gift/android" and "ddgift/android") capture
        // "redeemId" and call openRedeem the same way. Each spelling must be kept if links using
        // it are to keep resolving.
        routes.add(
            Route("http://links.prod.shop.example/app/egift/redeem/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/ddgift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/ddcards", RouteAction {
                DeepLinkNavigator.openReceipt(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/rewardscreen", RouteAction {
                DeepLinkNavigator.openLogin(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/programbenefits", RouteAction {
                DeepLinkNavigator.openLogout(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/chooserewards", RouteAction {
                DeepLinkNavigator.openMenu(it.uri)
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/menu", RouteAction {
                DeepLinkNavigator.openHome(it.uri)
            })
        )
        // The placeholder here is "categoryNumber", not the "cfCategoryID" used under
        // "orders/category". Each action reads the name from its own template.
        routes.add(
            Route("http://links.prod.shop.example/app/menu/category/{categoryNumber}", RouteAction {
                DeepLinkNavigator.trackMenuCategoryFlagged(it.uri, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("http://links.prod.shop.example/app/menu/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openSettingsById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        // This is the https copy of the group above. The paths and navigator calls match that
        // group one for one, but the suspend routes use different handler classes.
        routes.addRoot(
            Route("https://links.prod.shop.example/app", RouteAction { DeepLinkNavigator.openPageWithParams(it.uri, it.query) })
        )
        // For the same path, the handler class differs from the one used in the http group.
        // Editing one scheme's handler leaves the other scheme's behaviour as it was.
        routes.add(
            Route("https://links.prod.shop.example/app/perks", SuspendRouteAction(WriteTypedObjectHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/perks/offer/{offerCode}", RouteAction {
                DeepLinkNavigator.openOffer(it.uri, it.pathParams["offerCode"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/order", RouteAction {
                DeepLinkNavigator.openSectionWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/schedule_order", RouteAction {
                DeepLinkNavigator.openScreenWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/schedule_order/{orderId}", RouteAction {
                DeepLinkNavigator.openSummaryById(it.uri, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/reorder/{orderId}", RouteAction {
                DeepLinkNavigator.openDetailsById(it.uri, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/{pcNumber}", RouteAction {
                DeepLinkNavigator.openProfileById(it.uri, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openListById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkNavigator.openAccountById(it.uri, it.pathParams["cfCategoryID"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/history", RouteAction {
                DeepLinkNavigator.openDetails(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/transactionHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orderHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badges", RouteAction {
                DeepLinkNavigator.openPage(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/pointsHistory", RouteAction {
                DeepLinkNavigator.openScreen(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badges/{badgeId}", RouteAction {
                DeepLinkNavigator.openBadge(it.uri, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badgingprogram", RouteAction {
                DeepLinkNavigator.openRewards(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/challenges/{challengeId}", RouteAction {
                DeepLinkNavigator.openChallenge(it.uri, it.pathParams["challengeId"])
            })
        )
        // Like "perks", this suspend route gets its own handler instance per scheme and host. No
        // instance is shared across groups.
        routes.add(
            Route("https://links.prod.shop.example/app/profile", SuspendRouteAction(WriteHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/account", SuspendRouteAction(ReadHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/home", RouteAction {
                DeepLinkNavigator.openProfile(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/faqs", SuspendRouteAction(RemoteActionHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/settings", SuspendRouteAction(ConnectionSuspendedHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/enrollment", SuspendRouteAction(ConnectedHandler(null)))
        )
        routes.add(
            Route("https://links.prod.shop.example/app/logout", RouteAction {
                DeepLinkNavigator.openSettings(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/login", RouteAction {
                DeepLinkNavigator.openAccount(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/locations", RouteAction {
                DeepLinkNavigator.openSection(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/checkout", RouteAction {
                DeepLinkNavigator.trackCheckout(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/history/receipt", RouteAction {
                DeepLinkNavigator.openSummary(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/mgift", RouteAction {
                DeepLinkNavigator.openCart(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/egift/redeem/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/ddgift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/ddcards", RouteAction {
                DeepLinkNavigator.openReceipt(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/rewardscreen", RouteAction {
                DeepLinkNavigator.openLogin(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/programbenefits", RouteAction {
                DeepLinkNavigator.openLogout(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/chooserewards", RouteAction {
                DeepLinkNavigator.openMenu(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu", RouteAction {
                DeepLinkNavigator.openHome(it.uri)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu/category/{categoryNumber}", RouteAction {
                DeepLinkNavigator.trackMenuCategoryFlagged(it.uri, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openSettingsById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        // The www host has no "/app" prefix, so its templates start directly after the host. The
        // remaining paths mirror the ones registered under "/app" above.
        routes.addRoot(
            Route("http://www.shop.example", RouteAction { DeepLinkNavigator.openPageWithParams(it.uri, it.query) })
        )
        // This handler is again a separate class and instance from those used for "perks" under
        // the other host, each constructed with null.
        routes.add(
            Route("http://www.shop.example/perks", SuspendRouteAction(StubContinuation(null)))
        )
        routes.add(
            Route("http://www.shop.example/perks/offer/{offerCode}", RouteAction {
                DeepLinkNavigator.openOffer(it.uri, it.pathParams["offerCode"])
            })
        )
        routes.add(
            Route("http://www.shop.example/order", RouteAction {
                DeepLinkNavigator.openSectionWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("http://www.shop.example/schedule_order", RouteAction {
                DeepLinkNavigator.openScreenWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("http://www.shop.example/schedule_order/{orderId}", RouteAction {
                DeepLinkNavigator.openSummaryById(it.uri, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/reorder/{orderId}", RouteAction {
                DeepLinkNavigator.openDetailsById(it.uri, it.pathParams["orderId"])
            })
        )
        // The same "orders/{pcNumber}" versus "orders/history" overlap exists under this host. It
        // is settled by RouteTable.match in the same way.
        routes.add(
            Route("http://www.shop.example/orders/{pcNumber}", RouteAction {
                DeepLinkNavigator.openProfileById(it.uri, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openListById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkNavigator.openAccountById(it.uri, it.pathParams["cfCategoryID"])
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/history", RouteAction {
                DeepLinkNavigator.openDetails(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/transactionHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/orderHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/badges", RouteAction {
                DeepLinkNavigator.openPage(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/pointsHistory", RouteAction {
                DeepLinkNavigator.openScreen(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/badges/{badgeId}", RouteAction {
                DeepLinkNavigator.openBadge(it.uri, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/badgingprogram", RouteAction {
                DeepLinkNavigator.openRewards(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/challenges/{challengeId}", RouteAction {
                DeepLinkNavigator.openChallenge(it.uri, it.pathParams["challengeId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/profile", SuspendRouteAction(IconCompatHandler(null)))
        )
        routes.add(
            Route("http://www.shop.example/account", SuspendRouteAction(OnTransactHandler(null)))
        )
        routes.add(
            Route("http://www.shop.example/home", RouteAction {
                DeepLinkNavigator.openProfile(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/faqs", SuspendRouteAction(AsBinderHandler(null)))
        )
        routes.add(
            Route("http://www.shop.example/settings", SuspendRouteAction(SettingsHandler(null)))
        )
        routes.add(
            Route("http://www.shop.example/enrollment", SuspendRouteAction(NotificationHandler(null)))
        )
        routes.add(
            Route("http://www.shop.example/logout", RouteAction {
                DeepLinkNavigator.openSettings(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/login", RouteAction {
                DeepLinkNavigator.openAccount(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/locations", RouteAction {
                DeepLinkNavigator.openSection(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/checkout", RouteAction {
                DeepLinkNavigator.trackCheckout(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/history/receipt", RouteAction {
                DeepLinkNavigator.openSummary(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/mgift", RouteAction {
                DeepLinkNavigator.openCart(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/egift/redeem/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/ddgift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/ddcards", RouteAction {
                DeepLinkNavigator.openReceipt(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/rewardscreen", RouteAction {
                DeepLinkNavigator.openLogin(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/programbenefits", RouteAction {
                DeepLinkNavigator.openLogout(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/chooserewards", RouteAction {
                DeepLinkNavigator.openMenu(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/menu", RouteAction {
                DeepLinkNavigator.openHome(it.uri)
            })
        )
        routes.add(
            Route("http://www.shop.example/menu/category/{categoryNumber}", RouteAction {
                DeepLinkNavigator.trackMenuCategoryFlagged(it.uri, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("http://www.shop.example/menu/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openSettingsById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        // This is the last of the four groups, https on the www host. It completes the set, so
        // each path is reachable under both schemes for both hosts.
        routes.addRoot(
            Route("https://www.shop.example", RouteAction { DeepLinkNavigator.openPageWithParams(it.uri, it.query) })
        )
        // This suspend route and the five further down ("profile", "account", "faqs", "settings",
        // "enrollment") are the only entries in this group whose handlers differ from the http www
        // group.
        routes.add(
            Route("https://www.shop.example/perks", SuspendRouteAction(InterfaceHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/perks/offer/{offerCode}", RouteAction {
                DeepLinkNavigator.openOffer(it.uri, it.pathParams["offerCode"])
            })
        )
        routes.add(
            Route("https://www.shop.example/order", RouteAction {
                DeepLinkNavigator.openSectionWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("https://www.shop.example/schedule_order", RouteAction {
                DeepLinkNavigator.openScreenWithParams(it.uri, it.query)
            })
        )
        routes.add(
            Route("https://www.shop.example/schedule_order/{orderId}", RouteAction {
                DeepLinkNavigator.openSummaryById(it.uri, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/reorder/{orderId}", RouteAction {
                DeepLinkNavigator.openDetailsById(it.uri, it.pathParams["orderId"])
            })
        )
        // This is the fourth copy of the overlapping "orders" templates. Any change to how
        // "orders/history" should resolve needs the same treatment in all four groups.
        routes.add(
            Route("https://www.shop.example/orders/{pcNumber}", RouteAction {
                DeepLinkNavigator.openProfileById(it.uri, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openListById(it.uri, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkNavigator.openAccountById(it.uri, it.pathParams["cfCategoryID"])
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/history", RouteAction {
                DeepLinkNavigator.openDetails(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/transactionHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/orderHistory", RouteAction {
                DeepLinkNavigator.openList(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/badges", RouteAction {
                DeepLinkNavigator.openPage(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/pointsHistory", RouteAction {
                DeepLinkNavigator.openScreen(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/badges/{badgeId}", RouteAction {
                DeepLinkNavigator.openBadge(it.uri, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/badgingprogram", RouteAction {
                DeepLinkNavigator.openRewards(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/challenges/{challengeId}", RouteAction {
                DeepLinkNavigator.openChallenge(it.uri, it.pathParams["challengeId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/profile", SuspendRouteAction(CancelAllHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/account", SuspendRouteAction(DefaultHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/home", RouteAction {
                DeepLinkNavigator.openProfile(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/faqs", SuspendRouteAction(CancelHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/settings", SuspendRouteAction(StubHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/enrollment", SuspendRouteAction(NotifyHandler(null)))
        )
        routes.add(
            Route("https://www.shop.example/logout", RouteAction {
                DeepLinkNavigator.openSettings(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/login", RouteAction {
                DeepLinkNavigator.openAccount(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/locations", RouteAction {
                DeepLinkNavigator.openSection(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/checkout", RouteAction {
                DeepLinkNavigator.trackCheckout(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/history/receipt", RouteAction {
                DeepLinkNavigator.openSummary(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/mgift", RouteAction {
                DeepLinkNavigator.openCart(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/egift/redeem/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/ddgift/android/{redeemId}", RouteAction {
                DeepLinkNavigator.openRedeem(it.uri, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/ddcards", RouteAction {
                DeepLinkNavigator.openReceipt(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/rewardscreen", RouteAction {
                DeepLinkNavigator.openLogin(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/programbenefits", RouteAction {
                DeepLinkNavigator.openLogout(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/chooserewards", RouteAction {
                DeepLinkNavigator.openMenu(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/menu", RouteAction {
                DeepLinkNavigator.openHome(it.uri)
            })
        )
        routes.add(
            Route("https://www.shop.example/menu/category/{categoryNumber}", RouteAction {
                DeepLinkNavigator.trackMenuCategoryFlagged(it.uri, it.pathParams["categoryNumber"])
            })
        )
        // This is the final registration. No catch-all is added after it, so a path under these
        // hosts that fits no template is left to RouteTable.match and may come back from resolve
        // as null.
        routes.add(
            Route("https://www.shop.example/menu/item/{cfMenuId}", RouteAction {
                DeepLinkNavigator.openSettingsById(it.uri, it.pathParams["cfMenuId"])
            })
        )
    }
}

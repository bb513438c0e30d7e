/*
 * Maps incoming deep-link URLs to actions that open screens in the app. On construction the router
 * fills a private RouteTable with URL templates for four host prefixes: the app host over http and
 * over https, both with an /app segment, and the www host over http and over https, neither with
 * that segment. Every prefix gets the same list of paths wired to the same DeepLinkHandler calls.
 * resolve hands a URL to that table and returns whatever Route the table matches, or null. Each
 * action lambda reads navigator, link and pathParams from the value it is given.
 */
package app

/**
 * Implements RouteResolver with one fixed table. Nothing in this class adds or removes routes
 * after construction, so every instance resolves the same set of links in the same way.
 */
class DeepLinkRouter : RouteResolver {
    /**
     * Declared above the init block on purpose. Kotlin runs property initializers and init blocks
     * in the order they appear, so moving this below init would leave registerRoutes writing into
     * a table that does not exist yet.
     */
    private val routes = RouteTable()

    init {
        // Every route is registered here, once, during construction. resolve therefore sees the
        // full table from its first call, and there is no lazy or later registration.
        registerRoutes()
    }

    /**
     * Passes the raw URL string with no trimming, lowercasing or scheme rewriting. An http link
     * and an https link both resolve only because both schemes are registered below.
     */
    override fun resolve(url: String): Route? {
        // The table's answer passes straight through. A null from match is returned as is, and
        // this method adds no fallback of its own beyond the root entries registered with addRoot.
        return routes.match(url)
    }

    /**
     * The table receives entries in exactly this sequence, so order matters wherever templates
     * overlap. Each host block starts with its root via addRoot, then adds that host's paths. The
     * blocks run in this order: http app host, https app host, http www host, https www host.
     */
    private fun registerRoutes() {
        // This root entry uses addRoot rather than add: a link under this prefix that fits no
        // other template comes here, and web menu links are read from it.
        routes.addRoot(
            Route("http://links.prod.shop.example/app", RouteAction { DeepLinkHandler.openMenuLink(it.navigator, it.link) })
        )
        // This entry's action suspends: it waits for Home to be up before it opens Perks on top.
        routes.add(
            Route("http://links.prod.shop.example/app/perks", SuspendRouteAction { DeepLinkHandler.openPerksOrHome(it.navigator) })
        )
        // The name in braces, offerCode, is the same string the action uses as its pathParams key
        // below. Renaming one without the other breaks the lookup.
        routes.add(
            Route("http://links.prod.shop.example/app/perks/offer/{offerCode}", RouteAction {
                // The offer code is forwarded exactly as looked up. This lambda does no check for
                // a missing or blank value first.
                DeepLinkHandler.trackPerksOffer(it.navigator, it.pathParams["offerCode"])
            })
        )
        // This entry forwards the whole link, like the root and "schedule_order".
        routes.add(
            Route("http://links.prod.shop.example/app/order", RouteAction {
                // This template has no placeholder, so pathParams is not consulted. Reading
                // anything in the link beyond its path is left to trackOrders.
                DeepLinkHandler.trackOrders(it.navigator, it.link)
            })
        )
        // This entry is a bare path and is registered before its {orderId} sibling.
        routes.add(
            Route("http://links.prod.shop.example/app/schedule_order", RouteAction {
                // Like the order entry, this one hands trackScheduleOrder the whole link rather
                // than any extracted value.
                DeepLinkHandler.trackScheduleOrder(it.navigator, it.link)
            })
        )
        // "schedule_order" and "schedule_order/{orderId}" differ in segment count. A bare
        // "schedule_order" link goes to the earlier entry.
        routes.add(
            Route("http://links.prod.shop.example/app/schedule_order/{orderId}", RouteAction {
                // The orderId key here must match the placeholder spelling in this template
                // exactly.
                DeepLinkHandler.trackScheduleOrderWithValue(it.navigator, it.pathParams["orderId"])
            })
        )
        // reorder/{orderId} uses the same placeholder name as schedule_order/{orderId}, but each
        // name is local to its own template. The two go to different handlers.
        routes.add(
            Route("http://links.prod.shop.example/app/reorder/{orderId}", RouteAction {
                // Only the extracted orderId and the navigator are passed on. The full link is not
                // forwarded for reorders.
                DeepLinkHandler.trackReorder(it.navigator, it.pathParams["orderId"])
            })
        )
        // Both this template and the later "orders/history" entry fit the URL
        // ".../orders/history". RouteTable.match decides which one wins, so keep that overlap in
        // mind when reordering entries or changing the matcher. If the placeholder wins, "history"
        // reaches trackOrdersWithValue as a pcNumber.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/{pcNumber}", RouteAction {
                // A two-segment link such as orders/item, with no id after it, fits no orders
                // template except this one by shape. If the table accepts it here, "item" would
                // arrive as pcNumber, just as "history" would.
                DeepLinkHandler.trackOrdersWithValue(it.navigator, it.pathParams["pcNumber"])
            })
        )
        // orders/item/{cfMenuId} has one more segment than orders/{pcNumber}, so a link like
        // orders/item/42 does not fit that shorter template.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/item/{cfMenuId}", RouteAction {
                // Goes to trackMenuItemValue. The menu/item/{cfMenuId} entry further down uses the
                // same placeholder name but goes to trackMenuItemFlagged instead.
                DeepLinkHandler.trackMenuItemValue(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        // The placeholder is spelled cfCategoryID, with a capital ID. The pathParams key below
        // must keep that exact casing.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/category/{cfCategoryID}", RouteAction {
                // Goes to trackMenuCategoryEnabled. menu/category/{categoryNumber} later goes to
                // trackMenuCategoryFlagged with a differently named key.
                DeepLinkHandler.trackMenuCategoryEnabled(it.navigator, it.pathParams["cfCategoryID"])
            })
        )
        // This literal is registered after orders/{pcNumber}, which also fits its shape.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/history", RouteAction {
                // Opens order history with no arguments beyond the navigator. This is a different
                // handler from the openOrderHistoryDefault used by transactionHistory and
                // orderHistory.
                DeepLinkHandler.openOrderHistory(it.navigator)
            })
        )
        // transactionHistory and orderHistory are two paths for the same action. Each must be kept
        // in step with the other in all four host blocks.
        routes.add(
            Route("http://links.prod.shop.example/app/transactionHistory", RouteAction {
                // Same call as the orderHistory entry that follows.
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        // A second alias that reaches openOrderHistoryDefault.
        routes.add(
            Route("http://links.prod.shop.example/app/orderHistory", RouteAction {
                // No parameters. The link itself is not forwarded.
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        // The bare badges path is registered apart from badges/{badgeId} and opens a different
        // handler.
        routes.add(
            Route("http://links.prod.shop.example/app/badges", RouteAction {
                // openBadge receives only the navigator, so a plain badges link carries no badge
                // selection.
                DeepLinkHandler.openBadge(it.navigator)
            })
        )
        // pointsHistory is written in mixed case. Because resolve passes the URL unchanged,
        // whether a differently cased link fits is up to RouteTable.
        routes.add(
            Route("http://links.prod.shop.example/app/pointsHistory", RouteAction {
                // No parameters are read for points history.
                DeepLinkHandler.openPointsHistory(it.navigator)
            })
        )
        // This entry differs from plain badges by one segment, and the extra segment is captured
        // as badgeId.
        routes.add(
            Route("http://links.prod.shop.example/app/badges/{badgeId}", RouteAction {
                // The badgeId value is forwarded as looked up, with no check here.
                DeepLinkHandler.openBadgeWithValue(it.navigator, it.pathParams["badgeId"])
            })
        )
        // badgingprogram is a single lowercase segment, separate from the badges paths above.
        routes.add(
            Route("http://links.prod.shop.example/app/badgingprogram", RouteAction {
                // Takes only the navigator.
                DeepLinkHandler.openBadgingProgram(it.navigator)
            })
        )
        // There is no bare challenges entry in this block, only the form with an id.
        routes.add(
            Route("http://links.prod.shop.example/app/challenges/{challengeId}", RouteAction {
                // The challengeId is handed straight to openChallenge.
                DeepLinkHandler.openChallenge(it.navigator, it.pathParams["challengeId"])
            })
        )
        // "profile", "account", "faqs", "settings" and "enrollment" suspend like "perks": each
        // waits for Home before it opens its screen.
        routes.add(
            Route("http://links.prod.shop.example/app/profile", SuspendRouteAction { DeepLinkHandler.openProfile(it.navigator) })
        )
        // Suspends like profile. Its handler, openMyAccount, differs in name from the path
        // segment.
        routes.add(
            Route("http://links.prod.shop.example/app/account", SuspendRouteAction { DeepLinkHandler.openMyAccount(it.navigator) })
        )
        // home itself is a plain RouteAction, even though several entries nearby suspend while
        // waiting on Home.
        routes.add(
            Route("http://links.prod.shop.example/app/home", RouteAction {
                // Does not suspend, so it completes without waiting on any screen.
                DeepLinkHandler.trackHome(it.navigator)
            })
        )
        // A suspending entry that opens the FAQ screen.
        routes.add(
            Route("http://links.prod.shop.example/app/faqs", SuspendRouteAction { DeepLinkHandler.openFaq(it.navigator) })
        )
        // A suspending entry, like faqs.
        routes.add(
            Route("http://links.prod.shop.example/app/settings", SuspendRouteAction { DeepLinkHandler.openSettings(it.navigator) })
        )
        // The path is enrollment, but the handler is openRegistrationOrHome, so the name it
        // reaches is not derived from the segment.
        routes.add(
            Route("http://links.prod.shop.example/app/enrollment", SuspendRouteAction { DeepLinkHandler.openRegistrationOrHome(it.navigator) })
        )
        // logout and login are plain, non-suspending actions.
        routes.add(
            Route("http://links.prod.shop.example/app/logout", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackLogout(it.navigator)
            })
        )
        // Registered right after logout. Both take no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/login", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackLogin(it.navigator)
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/locations", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackLocations(it.navigator)
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/checkout", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackCheckout(it.navigator)
            })
        )
        // orders/history/receipt has three segments after the prefix, so it differs in count from
        // both orders/{pcNumber} and orders/history. It is also registered well after them.
        routes.add(
            Route("http://links.prod.shop.example/app/orders/history/receipt", RouteAction {
                // Takes no receipt id. Only the navigator reaches openOrderReceipt.
                DeepLinkHandler.openOrderReceipt(it.navigator)
            })
        )
        // The path mgift leads to trackEgifts. The name does not follow from the path.
        routes.add(
            Route("http://links.prod.shop.example/app/mgift", RouteAction {
                // No parameters are read.
                DeepLinkHandler.trackEgifts(it.navigator)
            })
        )
        // This is the first of three templates that all capture redeemId and call the same
        // handler.
        routes.add(
            Route("http://links.prod.shop.example/app/egift/redeem/{redeemId}", RouteAction {
                // Each of the three redeem entries forwards the same key, redeemId, so
                // trackRedeemEgift cannot tell which path was used.
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        // dd_gift and the next entry's ddgift differ only by the underscore. Both are registered
        // so that either spelling fits.
        routes.add(
            Route("http://links.prod.shop.example/app/dd_gift/android/{redeemId}", RouteAction {
                // Same call and key as the egift/redeem entry.
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        // This is the underscore-free spelling of the template above.
        routes.add(
            Route("http://links.prod.shop.example/app/ddgift/android/{redeemId}", RouteAction {
                // Same call and key as the other two redeem entries.
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/ddcards", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackCards(it.navigator)
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/rewardscreen", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackViewRewards(it.navigator)
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/programbenefits", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.trackProgramBenefits(it.navigator)
            })
        )
        // A plain action with no parameters.
        routes.add(
            Route("http://links.prod.shop.example/app/chooserewards", RouteAction {
                // Only the navigator is passed.
                DeepLinkHandler.openChooseRewards(it.navigator)
            })
        )
        // The bare menu path is separate from the root entry, which forwards the whole link to
        // openMenuLink instead.
        routes.add(
            Route("http://links.prod.shop.example/app/menu", RouteAction {
                // Takes no link and no parameters, unlike the root menu-link action.
                DeepLinkHandler.trackMenu(it.navigator)
            })
        )
        // The placeholder here is categoryNumber, not the cfCategoryID used under orders/category.
        routes.add(
            Route("http://links.prod.shop.example/app/menu/category/{categoryNumber}", RouteAction {
                // The key must stay categoryNumber to match the template in braces.
                DeepLinkHandler.trackMenuCategoryFlagged(it.navigator, it.pathParams["categoryNumber"])
            })
        )
        // This is the last entry for the http app host. The https block that follows starts with
        // its own root.
        routes.add(
            Route("http://links.prod.shop.example/app/menu/item/{cfMenuId}", RouteAction {
                // Goes to trackMenuItemFlagged rather than the trackMenuItemValue used for
                // orders/item.
                DeepLinkHandler.trackMenuItemFlagged(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        // This is the https copy of the group above. The paths and navigator calls match that
        // group one for one.
        routes.addRoot(
            Route("https://links.prod.shop.example/app", RouteAction { DeepLinkHandler.openMenuLink(it.navigator, it.link) })
        )
        // From here to the next root, every entry mirrors the http app block. A change to one path
        // or handler there has to be repeated here and in both www blocks to keep all four hosts
        // behaving alike.
        routes.add(
            Route("https://links.prod.shop.example/app/perks", SuspendRouteAction { DeepLinkHandler.openPerksOrHome(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/perks/offer/{offerCode}", RouteAction {
                DeepLinkHandler.trackPerksOffer(it.navigator, it.pathParams["offerCode"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/order", RouteAction {
                DeepLinkHandler.trackOrders(it.navigator, it.link)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/schedule_order", RouteAction {
                DeepLinkHandler.trackScheduleOrder(it.navigator, it.link)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/schedule_order/{orderId}", RouteAction {
                DeepLinkHandler.trackScheduleOrderWithValue(it.navigator, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/reorder/{orderId}", RouteAction {
                DeepLinkHandler.trackReorder(it.navigator, it.pathParams["orderId"])
            })
        )
        // The same orders/{pcNumber} versus orders/history overlap exists in this block and is
        // decided the same way by the table.
        routes.add(
            Route("https://links.prod.shop.example/app/orders/{pcNumber}", RouteAction {
                // Forwards pcNumber exactly as in the http block.
                DeepLinkHandler.trackOrdersWithValue(it.navigator, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/item/{cfMenuId}", RouteAction {
                DeepLinkHandler.trackMenuItemValue(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkHandler.trackMenuCategoryEnabled(it.navigator, it.pathParams["cfCategoryID"])
            })
        )
        // Registered after orders/{pcNumber}, in the same relative order as the http block.
        routes.add(
            Route("https://links.prod.shop.example/app/orders/history", RouteAction {
                // Same call as the http orders/history entry.
                DeepLinkHandler.openOrderHistory(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/transactionHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/orderHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badges", RouteAction {
                DeepLinkHandler.openBadge(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/pointsHistory", RouteAction {
                DeepLinkHandler.openPointsHistory(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badges/{badgeId}", RouteAction {
                DeepLinkHandler.openBadgeWithValue(it.navigator, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/badgingprogram", RouteAction {
                DeepLinkHandler.openBadgingProgram(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/challenges/{challengeId}", RouteAction {
                DeepLinkHandler.openChallenge(it.navigator, it.pathParams["challengeId"])
            })
        )
        // Suspending entries keep the same paths and handlers as in the http block.
        routes.add(
            Route("https://links.prod.shop.example/app/profile", SuspendRouteAction { DeepLinkHandler.openProfile(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/account", SuspendRouteAction { DeepLinkHandler.openMyAccount(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/home", RouteAction {
                DeepLinkHandler.trackHome(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/faqs", SuspendRouteAction { DeepLinkHandler.openFaq(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/settings", SuspendRouteAction { DeepLinkHandler.openSettings(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/enrollment", SuspendRouteAction { DeepLinkHandler.openRegistrationOrHome(it.navigator) })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/logout", RouteAction {
                DeepLinkHandler.trackLogout(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/login", RouteAction {
                DeepLinkHandler.trackLogin(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/locations", RouteAction {
                DeepLinkHandler.trackLocations(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/checkout", RouteAction {
                DeepLinkHandler.trackCheckout(it.navigator)
            })
        )
        // Three segments after the prefix, as in the http block, so it does not share a shape with
        // orders/{pcNumber}.
        routes.add(
            Route("https://links.prod.shop.example/app/orders/history/receipt", RouteAction {
                DeepLinkHandler.openOrderReceipt(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/mgift", RouteAction {
                DeepLinkHandler.trackEgifts(it.navigator)
            })
        )
        // The three redeem templates repeat here with the same redeemId key.
        routes.add(
            Route("https://links.prod.shop.example/app/egift/redeem/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/ddgift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/ddcards", RouteAction {
                DeepLinkHandler.trackCards(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/rewardscreen", RouteAction {
                DeepLinkHandler.trackViewRewards(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/programbenefits", RouteAction {
                DeepLinkHandler.trackProgramBenefits(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/chooserewards", RouteAction {
                DeepLinkHandler.openChooseRewards(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu", RouteAction {
                DeepLinkHandler.trackMenu(it.navigator)
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu/category/{categoryNumber}", RouteAction {
                DeepLinkHandler.trackMenuCategoryFlagged(it.navigator, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("https://links.prod.shop.example/app/menu/item/{cfMenuId}", RouteAction {
                // This is the last https app-host entry. Next comes the www host, which has no
                // /app segment.
                DeepLinkHandler.trackMenuItemFlagged(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        // Root for the http www host. Its templates drop the /app segment, so a path such as perks
        // sits directly under the host. The same root-then-add order is kept.
        routes.addRoot(
            Route("http://www.shop.example", RouteAction { DeepLinkHandler.openMenuLink(it.navigator, it.link) })
        )
        // The www paths are the app-host paths minus the /app segment, and the action types are
        // unchanged.
        routes.add(
            Route("http://www.shop.example/perks", SuspendRouteAction { DeepLinkHandler.openPerksOrHome(it.navigator) })
        )
        // offerCode is read by the same key as in the app-host blocks.
        routes.add(
            Route("http://www.shop.example/perks/offer/{offerCode}", RouteAction {
                DeepLinkHandler.trackPerksOffer(it.navigator, it.pathParams["offerCode"])
            })
        )
        // As on the app host, the whole link is forwarded rather than any parameter.
        routes.add(
            Route("http://www.shop.example/order", RouteAction {
                DeepLinkHandler.trackOrders(it.navigator, it.link)
            })
        )
        routes.add(
            Route("http://www.shop.example/schedule_order", RouteAction {
                DeepLinkHandler.trackScheduleOrder(it.navigator, it.link)
            })
        )
        routes.add(
            Route("http://www.shop.example/schedule_order/{orderId}", RouteAction {
                DeepLinkHandler.trackScheduleOrderWithValue(it.navigator, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/reorder/{orderId}", RouteAction {
                DeepLinkHandler.trackReorder(it.navigator, it.pathParams["orderId"])
            })
        )
        // With no /app segment, orders/{pcNumber} is two segments after the host. It overlaps
        // orders/history here just as on the app host.
        routes.add(
            Route("http://www.shop.example/orders/{pcNumber}", RouteAction {
                DeepLinkHandler.trackOrdersWithValue(it.navigator, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/item/{cfMenuId}", RouteAction {
                DeepLinkHandler.trackMenuItemValue(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkHandler.trackMenuCategoryEnabled(it.navigator, it.pathParams["cfCategoryID"])
            })
        )
        // Registered after orders/{pcNumber} in this block too.
        routes.add(
            Route("http://www.shop.example/orders/history", RouteAction {
                DeepLinkHandler.openOrderHistory(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/transactionHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/orderHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/badges", RouteAction {
                DeepLinkHandler.openBadge(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/pointsHistory", RouteAction {
                DeepLinkHandler.openPointsHistory(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/badges/{badgeId}", RouteAction {
                DeepLinkHandler.openBadgeWithValue(it.navigator, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/badgingprogram", RouteAction {
                DeepLinkHandler.openBadgingProgram(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/challenges/{challengeId}", RouteAction {
                DeepLinkHandler.openChallenge(it.navigator, it.pathParams["challengeId"])
            })
        )
        // The suspending entries start here for the www host, as in the app-host blocks.
        routes.add(
            Route("http://www.shop.example/profile", SuspendRouteAction { DeepLinkHandler.openProfile(it.navigator) })
        )
        routes.add(
            Route("http://www.shop.example/account", SuspendRouteAction { DeepLinkHandler.openMyAccount(it.navigator) })
        )
        routes.add(
            Route("http://www.shop.example/home", RouteAction {
                DeepLinkHandler.trackHome(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/faqs", SuspendRouteAction { DeepLinkHandler.openFaq(it.navigator) })
        )
        routes.add(
            Route("http://www.shop.example/settings", SuspendRouteAction { DeepLinkHandler.openSettings(it.navigator) })
        )
        routes.add(
            Route("http://www.shop.example/enrollment", SuspendRouteAction { DeepLinkHandler.openRegistrationOrHome(it.navigator) })
        )
        routes.add(
            Route("http://www.shop.example/logout", RouteAction {
                DeepLinkHandler.trackLogout(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/login", RouteAction {
                DeepLinkHandler.trackLogin(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/locations", RouteAction {
                DeepLinkHandler.trackLocations(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/checkout", RouteAction {
                DeepLinkHandler.trackCheckout(it.navigator)
            })
        )
        // orders/history/receipt is three segments after the host here.
        routes.add(
            Route("http://www.shop.example/orders/history/receipt", RouteAction {
                DeepLinkHandler.openOrderReceipt(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/mgift", RouteAction {
                DeepLinkHandler.trackEgifts(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/egift/redeem/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        // The dd_gift and ddgift spellings are both kept for the www host.
        routes.add(
            Route("http://www.shop.example/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/ddgift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("http://www.shop.example/ddcards", RouteAction {
                DeepLinkHandler.trackCards(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/rewardscreen", RouteAction {
                DeepLinkHandler.trackViewRewards(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/programbenefits", RouteAction {
                DeepLinkHandler.trackProgramBenefits(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/chooserewards", RouteAction {
                DeepLinkHandler.openChooseRewards(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/menu", RouteAction {
                DeepLinkHandler.trackMenu(it.navigator)
            })
        )
        routes.add(
            Route("http://www.shop.example/menu/category/{categoryNumber}", RouteAction {
                DeepLinkHandler.trackMenuCategoryFlagged(it.navigator, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("http://www.shop.example/menu/item/{cfMenuId}", RouteAction {
                // This is the last http www entry. The https www block that follows repeats the
                // same list.
                DeepLinkHandler.trackMenuItemFlagged(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        // Root for the https www host, the fourth and final block. Like the other roots, it
        // forwards the whole link to openMenuLink.
        routes.addRoot(
            Route("https://www.shop.example", RouteAction { DeepLinkHandler.openMenuLink(it.navigator, it.link) })
        )
        // The first https www path. The entries from here to the end match the http www block one
        // for one.
        routes.add(
            Route("https://www.shop.example/perks", SuspendRouteAction { DeepLinkHandler.openPerksOrHome(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/perks/offer/{offerCode}", RouteAction {
                DeepLinkHandler.trackPerksOffer(it.navigator, it.pathParams["offerCode"])
            })
        )
        routes.add(
            Route("https://www.shop.example/order", RouteAction {
                DeepLinkHandler.trackOrders(it.navigator, it.link)
            })
        )
        routes.add(
            Route("https://www.shop.example/schedule_order", RouteAction {
                DeepLinkHandler.trackScheduleOrder(it.navigator, it.link)
            })
        )
        routes.add(
            Route("https://www.shop.example/schedule_order/{orderId}", RouteAction {
                DeepLinkHandler.trackScheduleOrderWithValue(it.navigator, it.pathParams["orderId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/reorder/{orderId}", RouteAction {
                DeepLinkHandler.trackReorder(it.navigator, it.pathParams["orderId"])
            })
        )
        // The orders/{pcNumber} overlap with orders/history exists in this block as well.
        routes.add(
            Route("https://www.shop.example/orders/{pcNumber}", RouteAction {
                DeepLinkHandler.trackOrdersWithValue(it.navigator, it.pathParams["pcNumber"])
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/item/{cfMenuId}", RouteAction {
                DeepLinkHandler.trackMenuItemValue(it.navigator, it.pathParams["cfMenuId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/category/{cfCategoryID}", RouteAction {
                DeepLinkHandler.trackMenuCategoryEnabled(it.navigator, it.pathParams["cfCategoryID"])
            })
        )
        // Registered after orders/{pcNumber}, keeping the same relative order as every other
        // block.
        routes.add(
            Route("https://www.shop.example/orders/history", RouteAction {
                DeepLinkHandler.openOrderHistory(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/transactionHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/orderHistory", RouteAction {
                DeepLinkHandler.openOrderHistoryDefault(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/badges", RouteAction {
                DeepLinkHandler.openBadge(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/pointsHistory", RouteAction {
                DeepLinkHandler.openPointsHistory(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/badges/{badgeId}", RouteAction {
                DeepLinkHandler.openBadgeWithValue(it.navigator, it.pathParams["badgeId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/badgingprogram", RouteAction {
                DeepLinkHandler.openBadgingProgram(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/challenges/{challengeId}", RouteAction {
                DeepLinkHandler.openChallenge(it.navigator, it.pathParams["challengeId"])
            })
        )
        // These suspending entries match those of the other three blocks.
        routes.add(
            Route("https://www.shop.example/profile", SuspendRouteAction { DeepLinkHandler.openProfile(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/account", SuspendRouteAction { DeepLinkHandler.openMyAccount(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/home", RouteAction {
                DeepLinkHandler.trackHome(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/faqs", SuspendRouteAction { DeepLinkHandler.openFaq(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/settings", SuspendRouteAction { DeepLinkHandler.openSettings(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/enrollment", SuspendRouteAction { DeepLinkHandler.openRegistrationOrHome(it.navigator) })
        )
        routes.add(
            Route("https://www.shop.example/logout", RouteAction {
                DeepLinkHandler.trackLogout(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/login", RouteAction {
                DeepLinkHandler.trackLogin(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/locations", RouteAction {
                DeepLinkHandler.trackLocations(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/checkout", RouteAction {
                DeepLinkHandler.trackCheckout(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/orders/history/receipt", RouteAction {
                DeepLinkHandler.openOrderReceipt(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/mgift", RouteAction {
                DeepLinkHandler.trackEgifts(it.navigator)
            })
        )
        // The redeem templates repeat once more with the same redeemId key and handler.
        routes.add(
            Route("https://www.shop.example/egift/redeem/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/dd_gift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/ddgift/android/{redeemId}", RouteAction {
                DeepLinkHandler.trackRedeemEgift(it.navigator, it.pathParams["redeemId"])
            })
        )
        routes.add(
            Route("https://www.shop.example/ddcards", RouteAction {
                DeepLinkHandler.trackCards(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/rewardscreen", RouteAction {
                DeepLinkHandler.trackViewRewards(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/programbenefits", RouteAction {
                DeepLinkHandler.trackProgramBenefits(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/chooserewards", RouteAction {
                DeepLinkHandler.openChooseRewards(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/menu", RouteAction {
                DeepLinkHandler.trackMenu(it.navigator)
            })
        )
        routes.add(
            Route("https://www.shop.example/menu/category/{categoryNumber}", RouteAction {
                DeepLinkHandler.trackMenuCategoryFlagged(it.navigator, it.pathParams["categoryNumber"])
            })
        )
        routes.add(
            Route("https://www.shop.example/menu/item/{cfMenuId}", RouteAction {
                // This is the final registration. After this call, registerRoutes returns and the
                // table is complete for resolve.
                DeepLinkHandler.trackMenuItemFlagged(it.navigator, it.pathParams["cfMenuId"])
            })
        )
    }
}

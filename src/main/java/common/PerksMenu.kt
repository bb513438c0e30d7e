package common

/**
 * The perks screen's menu with its search: [searchController] runs the search over the menu and
 * says whether a search may start. The search text's watcher asks it to refresh on each change.
 */
class PerksMenu(val searchController: SearchController = SearchController()) {

    /**
     * Runs the menu's search: [refresh] hands the search on to the listener set with
     * [setOnRefreshListener]; [isSearchEnabled] tells whether a new search may start.
     */
    class SearchController {
        var isSearchEnabled: Boolean = true
        private var onRefresh: (() -> Unit)? = null

        fun setOnRefreshListener(listener: (() -> Unit)?) {
            onRefresh = listener
        }

        fun refresh() {
            onRefresh?.invoke()
        }
    }
}

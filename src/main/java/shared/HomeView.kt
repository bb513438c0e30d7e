package shared

/**
 * The home screen as its presenter sees it.
 */
interface HomeView

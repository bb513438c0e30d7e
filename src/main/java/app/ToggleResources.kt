package app

/**
 * The resources a two-state toggle shows: an icon, a text and a background for the active and
 * for the inactive state.
 */
data class ToggleResources(
    val activeIconRes: Int,
    val inactiveIconRes: Int,
    val activeTextRes: Int,
    val inactiveTextRes: Int,
    val activeBackgroundRes: Int,
    val inactiveBackgroundRes: Int
)

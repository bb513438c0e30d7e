package shared

/**
 * Lays out the tiles of the home screen.
 */
class HomeTileController

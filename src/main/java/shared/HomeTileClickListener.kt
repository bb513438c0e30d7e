package shared

/**
 * Receives clicks on the tiles of the home screen.
 */
interface HomeTileClickListener

package shared

/**
 * Implemented by the home screen, which shows the menu tile.
 */
interface HomeMenuListener

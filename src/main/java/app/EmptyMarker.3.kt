package app

/**
 * Holds no state; instances are equal only to themselves.
 */
class EmptyMarker

package app

/**
 * Has no members, so instances carry nothing beyond their type.
 */
class EmptyMarker

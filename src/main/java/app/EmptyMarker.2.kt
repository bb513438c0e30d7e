package app

/**
 * Has no state or members, so an instance carries only its type.
 */
class EmptyMarker

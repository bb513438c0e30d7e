package o

/**
 * Has no members, so two instances are equal only when they are the same object.
 */
class EmptyMarker

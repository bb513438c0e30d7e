package common

/**
 * Has no members, so instances carry only their type and identity.
 */
class EmptyMarker

package app

/**
 * Has no members or state, so instances carry no data.
 */
class Marker

package o

/**
 * Path part of a [setInterceptOutOfBoundsChildEvents] record.
 */
interface roundToPx0680j_4
